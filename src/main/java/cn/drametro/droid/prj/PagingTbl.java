/*
 * Does the same paging for a BtmScrollView. The loading indicator lives inside the activity's
 * loadingbarRoot container. When the scroll view reports the bottom while a visible
 * loadingitemRoot view sits in that container, it bumps the page counter and calls queryMore.
 * isLoading starts true, so nothing loads until showState has reported the first result.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.drametro.droid.app.R;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.BtmScrollView;

import mapi.util.Paging;

public class PagingTbl 
{
	private Activity ctx;
	private PagingQry qry;
	private BtmScrollView scrllView;
	private ViewGroup loadingbarRoot=null;
	private View nothingfoundView=null;
	private boolean isLoading=true;
	private int pageToLoad=0;
	
	public PagingTbl(final Activity ctx,PagingQry qry,BtmScrollView scrllView)
	{
		this.ctx=ctx;
		this.qry=qry;
		this.scrllView=scrllView;
		this.loadingbarRoot=(ViewGroup)ctx.findViewById(R.id.loadingbarRoot);
		this.nothingfoundView=View.inflate(this.ctx, R.layout.loading_nothingfound, null);
		
		this.initEvent();
	}
	
	private void initEvent()
	{
		this.scrllView.setOnBtmListener(new BtmScrollView.OnBtmListener()
		{
			public void reachBottom()
			{
				if(isLoading)
				{
					Log.d("PagingTbl.onScroll", "isLoading=true");
					return;
				}
				
				boolean isLoadVisible=false;
				// This view is looked up on every event because reset and showState can clear the
				// container's children.
				View loadingmoreItem=loadingbarRoot.findViewById(R.id.loadingitemRoot);
				if(loadingmoreItem!=null && loadingmoreItem.getVisibility()==View.VISIBLE)
					isLoadVisible=true;
				
				if(isLoadVisible)
				{
					isLoading=true;
					pageToLoad=pageToLoad+1;
					
					Log.d("PagingTbl.onScroll", "queryMore");
					qry.queryMore();
				}
			}
		});
	}
	public void reset()
	{
		this.pageToLoad=0;
		// The indicator is cleared too, so bottom events stay inert until a loadingitemRoot view
		// is visible in the container again.
		this.loadingbarRoot.removeAllViews();
	}
	private void showNothingFound()
	{
		this.loadingbarRoot.removeAllViews();
		this.loadingbarRoot.addView(nothingfoundView);
	}
	public int getPageToLoad()
	{
		return this.pageToLoad;
	}
	/**
	 * When more pages remain the container is left as it is, so the visible indicator keeps
	 * allowing the next load.
	 */
	public void showState(boolean noData,Paging pg)
	{
		Log.d("PagingTbl.showState", "noData="+noData+",pg.isEnd="+pg.isEnd);
		if(noData)
		{
			this.showNothingFound();
		} else if(pg.isEnd)
		{
			this.loadingbarRoot.removeAllViews();
		}
		this.isLoading=false;
	}
}
