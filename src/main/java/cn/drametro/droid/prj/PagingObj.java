/*
 * Adds "load more" paging to a ListView. A loading footer is attached. When the user has touched
 * the list and scrolls until that footer is on screen, it bumps the page counter and calls the
 * query object's queryMore. The caller passes each fetched page to one of the showLoaded methods.
 * These append the rows to the list's adapter, then show the loading footer, remove it, or show an
 * empty-result footer, and clear isLoading so the next scroll can trigger again. Call reset before
 * a new query to restart at page 0 with an empty adapter.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;
import cn.drametro.droid.widget.ZftReviewListAdapter;

import java.util.List;

import mapi.util.Paging;

public class PagingObj 
{
	/*
	 * used setOnTouchListener on listview, slow fling will auto trigger the bottom and continue to load more item,
	 * must touch the list to trigger the load more*/
	
	private Activity ctx;
	private PagingQry qry;
	private ListView lstView;
	private View loadingmoreItem=null;
	private View nothingfoundView=null;
	/**
	 * True from the moment a request is sent until a showLoaded method runs, so at most one page
	 * request comes from scrolling at a time.
	 */
	private boolean isLoading=false;
	private boolean userDrag = false;
	/**
	 * Incremented before queryMore is called, so the query can read the page it should fetch
	 * through getPageToLoad: 0 after construction or reset, 1 for the first extra page.
	 */
	private int pageToLoad=0;
	private boolean isReview = false;
	/**
	 * When false, every showLoaded method removes the loading footer even if the server has more
	 * pages, which ends scroll-triggered loading.
	 */
	private boolean queryMore = true;
	public void setQueryMore(boolean queryMore) {
		this.queryMore = queryMore;
	}
	
	/**
	 * Static, so it is shared by every instance and holds the visible row count from whichever
	 * list scrolled last.
	 */
	public static int visibleCount;
	
	public PagingObj(final Activity ctx,PagingQry qry,ListView lstView)
	{
		this(ctx, qry, lstView, false);
	}
	public PagingObj(final Activity ctx,PagingQry qry,ListView lstView,boolean isReview)
	{
		this.ctx=ctx;
		this.qry = qry;
		this.lstView=lstView;
		this.isReview=isReview;
		this.intListView();
		this.initEvent();
	}
	
	private ZftListAdapter getBlankAdapter()
	{
		return isReview?new ZftReviewListAdapter():new ZftListAdapter();
	}
	private void intListView() 
	{
		loadingmoreItem=View.inflate(ctx, R.layout.loadingbar, null);
		// The footer is added before setAdapter, as older Android ListViews require; passing false
		// makes it not selectable.
		lstView.addFooterView(loadingmoreItem,"loadingmore",false);
		lstView.setAdapter(getBlankAdapter());
	}
	private void initEvent()
	{
		lstView.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				PagingObj.this.userDrag = true;
				// Returning false leaves the touch to the ListView, so scrolling still works.
				return false;
			}
		});
		lstView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount)
			{
				visibleCount = visibleItemCount;
				if (isLoading)
				{
					return;
				}
				
				if(!userDrag)
					return;
				// The adapter count excludes footers while totalItemCount includes them. With 20
				// rows and the footer, totalItemCount is 21, so scrollEnd holds only once the
				// footer row itself is on screen.
				int count = AdapterUtil.getZftlstadp(lstView).getCount();
				boolean noData = count == 0;
				if(noData)
					return;
				boolean isBlank = totalItemCount==0||noData;
				boolean scrollEnd = firstVisibleItem+visibleItemCount==totalItemCount;
				boolean isLoadVisible=lstView.getFooterViewsCount()>=1 && loadingmoreItem.getVisibility()==View.VISIBLE;
				
				if(!isBlank && scrollEnd && isLoadVisible)
				{
					// Both flags are set before the request, so further scroll events are ignored
					// until the results arrive and the list is touched again.
					isLoading=true;
					userDrag = false;
					pageToLoad++;
					
					Log.d("PagingObj.onScroll", "queryMore");
					qry.queryMore();
				}
			}
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}
		});
	}
	private void clearFooter()
	{
		if(this.loadingmoreItem!=null)
			this.lstView.removeFooterView(this.loadingmoreItem);
		if(this.nothingfoundView!=null)
			this.lstView.removeFooterView(this.nothingfoundView);
	}
	public void reset()
	{
		this.pageToLoad=0;
		this.clearFooter();
		// Only the loading footer is re-added; its visibility is left as it was.
		this.lstView.addFooterView(loadingmoreItem);
		this.lstView.setAdapter(this.getBlankAdapter());
	}
	private void showNothingFound()
	{
		// The last footer is swapped for the empty-result view, and the list gets a new blank
		// adapter.
		this.clearFooter();
		this.nothingfoundView=View.inflate(this.ctx, R.layout.loading_nothingfound, null);
		this.lstView.addFooterView(this.nothingfoundView);
		this.lstView.setAdapter(this.getBlankAdapter());
	}
	private void showNothing()
	{
		this.clearFooter();
		this.nothingfoundView=View.inflate(this.ctx, R.layout.loading_nothingfound1, null);
		this.lstView.addFooterView(this.nothingfoundView);
		this.lstView.setAdapter(this.getBlankAdapter());
	}
	private void showNothingmoney()
	{
		this.clearFooter();
		this.nothingfoundView=View.inflate(this.ctx, R.layout.loading_nothingfound2, null);
		this.lstView.addFooterView(this.nothingfoundView);
		this.lstView.setAdapter(this.getBlankAdapter());
	}
	
	public int getPageToLoad()
	{
		return this.pageToLoad;
	}
	/**
	 * With no rows in total the empty-result footer replaces the loading one; with rows and more
	 * pages the loading footer is shown; otherwise it is removed, so getFooterViewsCount drops and
	 * onScroll stops loading.
	 */
	public void showLoadedItems(List<ListAdapterItem> lst,Paging pg)
	{
		ZftListAdapter zftAdp=AdapterUtil.getZftlstadp(this.lstView);
		zftAdp.addAll(lst);
		boolean noData = zftAdp.getCount() == 0;
		Log.d("PagingObj.showLoadedItems", "lst.size="+lst.size());
		if(noData)
		{
			this.showNothingFound();
		} else if(pg.isEnd==false && queryMore)
		{
			this.loadingmoreItem.setVisibility(View.VISIBLE);
		} else
		{
			this.lstView.removeFooterView(this.loadingmoreItem);
		}
		this.isLoading=false;
	}
	
	
	/**
	 * Same as showLoadedItems but uses the alternate empty view, and when rows exist it also takes
	 * away any earlier empty-result footer.
	 */
	public void showLoadedItem(List<ListAdapterItem> lst,Paging pg)
	{
		ZftListAdapter zftAdp=AdapterUtil.getZftlstadp(this.lstView);
		zftAdp.addAll(lst);
		boolean noData = zftAdp.getCount() == 0;
		Log.d("PagingObj.showLoadedItems", "lst.size="+lst.size());
		if(noData)
		{
			this.showNothing();
		} else
		{
			if(pg.isEnd==false&& queryMore)
			{
				this.loadingmoreItem.setVisibility(View.VISIBLE);
			} else
			{
				this.lstView.removeFooterView(this.loadingmoreItem);
			}
			try{
				// Any exception from this removal is ignored.
				this.lstView.removeFooterView(nothingfoundView);
			}catch(Exception ee){
				
			}
		}
		this.isLoading=false;
	}
	/**
	 * Same flow again, with a third empty-result layout.
	 */
	public void showLoadedItemt(List<ListAdapterItem> lst,Paging pg)
	{
		ZftListAdapter zftAdp=AdapterUtil.getZftlstadp(this.lstView);
		zftAdp.addAll(lst);
		boolean noData = zftAdp.getCount() == 0;
		Log.d("PagingObj.showLoadedItems", "lst.size="+lst.size());
		if(noData)
		{
			this.showNothingmoney();
		} else if(pg.isEnd==false&& queryMore)
		{
			this.loadingmoreItem.setVisibility(View.VISIBLE);
		} else
		{
			this.lstView.removeFooterView(this.loadingmoreItem);
		}
		this.isLoading=false;
	}
}
