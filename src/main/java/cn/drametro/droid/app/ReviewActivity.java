/*
 * Shows a paged review list and implements PagingQry, so PagingObj drives loading by calling
 * doQuery to restart and queryMore for the next page. The filter comes from a ReviewQryParam
 * intent extra, or from a new one built from the shop id. httpQuery turns it into request
 * parameters whose set depends on the friend_link, is_my_for and isForard extras. showResult
 * parses the reviews and hands the items, with the page info, back to PagingObj; a refresh button
 * and onCreate both start from doQuery.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.ReviewListItem;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class ReviewActivity extends BaseActivity implements PagingQry
{
	protected void onSaveInstanceState (Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("intentParam", intentParam);
		outState.putString("shopid", shopid);
	}

	private void restoreState (Bundle states)
	{
		if (states != null)
		{
			intentParam = (ReviewQryParam) states.getSerializable("intentParam");
			shopid = states.getString("shopid");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_list);
		Intent intent = getIntent();
		// The "value" extra is read only when the "boolean" extra is true; otherwise value keeps
		// its default "0" and info leaves the review section as laid out.
		flag_btn = intent.getExtras().getBoolean("boolean");
		if (flag_btn)
		{
			value = intent.getStringExtra("value").toString();
		}
		info(value);
		islink = getIntent().getBooleanExtra("friend_link", false);// 这里默认为false
		is_my_for=getIntent().getBooleanExtra("is_my_for", false);
		if (islink)
		{

			String title = getIntent().getStringExtra("back_name");
			((TextView) findViewById(R.id.tab_title)).setText(title);
		}
			((Button) findViewById(R.id.back_name)).setText("返回");
			((Button) findViewById(R.id.back_name))
					.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick (View v)
						{
							finish();
						}

					});

		// 跳转到评论tab主界面
		View v = findViewById(R.id.want_review);
		v.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick (View v)
			{
				Intent intent = new Intent();
				intent.setClass(ReviewActivity.this, ReviewDebitlogTab.class);
				intent.putExtra("back_name", getTitle());
				startActivity(intent);

			}
		});

		ListView lstView = (ListView) findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView, true);

		// Intent values are read first and restoreState then overrides them from a saved bundle;
		// if neither supplies a parameter, a new one is made with only poscode set to shopid.
		intentParam = (ReviewQryParam) this.getIntent().getSerializableExtra(
				"cn.drametro.extra.ReviewQryParam");// 事实上这个也可以为null
		shopid = this.getIntent().getStringExtra("cn.drametro.extra.Shopid");
		isForard=getIntent().getStringExtra("isForard");
			restoreState(savedInstanceState);
			if (intentParam == null)
			{
				intentParam = new ReviewQryParam();
				intentParam.poscode = shopid;
			}
			Button btn = (Button) this.findViewById(R.id.btn_refresh);
		btn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick (View v)
			{
				doQuery();
			}
		});
		doQuery();// 进入评论列表页面自动刷新

	}

	private void info (String value)
	{
		if (value.equals("1"))
		{
			( (LinearLayout) findViewById(R.id.review)).setVisibility(View.VISIBLE);
		}
	}
	
	private PagingObj pgObj = null;
	private String isForard=null;
	@Override
	public void doQuery ()
	{
		// doQuery resets paging before loading, while queryMore just requests whatever page pgObj
		// currently reports.
		if (pgObj != null)
		{
			pgObj.reset();
		}
		queryMore();

	}

	@Override
	public void queryMore ()
	{
		httpQuery();
	}

	public void httpQuery ()
	{
		Long userid = intentParam.userid;

		// For the user's own reviews a login is required: without one the login dialog is shown
		// with this activity as the callback and no request is sent; with one the logged-in user
		// id replaces the parameter's userid.
		if (intentParam.isMy)
		{
			LoginResult lr = MySettings.getLoginResult(this);
			if (lr == null)
			{
				LoginUtil.showLoginDlg(this, this);
				// 浏览自己的评论，但未登录，弹出登录框
				return;// 搞定登录以后再来
			} else
			{
				if (userid == null)
					return;
				userid = lr.userid;// 强制依据登录的用户ID为准
			}
		}

		String url = "http://api.example/mapi/reviews/list_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);

		// 是否是好友的点评
		LoginResult lr = MySettings.getLoginResult(this);
		// Unlike the check above, a missing login here still lets the request go out, just without
		// whosFav.
		if (lr == null)
		{
			LoginUtil.showLoginDlg(this, this);
		} else
		{
			params.put("whosFav", lr.userid);

		}
		// is_my_for sends isForward and sets islink, which skips the block below for this query
		// and every later one.
		if(is_my_for){
			params.put("isForward", intentParam.isForward);// 传递动态ID
			islink=true;
		}

		// For non-link lists, a null isForard extra sends the full filter set; otherwise only
		// isForward and isfootprint are sent. excludeForward is sent in both cases.
		if (!islink)// 非好友连接
		{
			if(isForard==null){
				params.put("isForward", intentParam.isForward);// 传递动态ID
				
			params.put("isLink", intentParam.isLink);
			params.put("readAllFollow", intentParam.readAllFollow);
			params.put("isfootprint", intentParam.isFootprint);// 是否从我的足迹进行跳转，可能为null
			params.put("poscode", intentParam.poscode);// 单个商户的浏览评论

			}else{
				params.put("isForward", intentParam.isForward);// 传递动态ID
				params.put("isfootprint", intentParam.isFootprint);
			}
			params.put("excludeForward", intentParam.excludeForward);
		}

		if (pgObj != null)
		{
			params.put("pg.current", pgObj.getPageToLoad());
		}
		// Progress shows for a null pgObj or page 1 and above; it is hidden only when pgObj
		// reports page 0 to load.
		boolean showProgress = pgObj == null || pgObj.getPageToLoad() >= 1;
		new HttpTask(this, this, showProgress).execute(new HttpReq("GET", url,
				params));
	}

	@Override
	public boolean showSuggestMsg ()
	{
		return true;
	}

	@Override
	public void showResult (JsonResp resp)
	{

		// A failed response leaves the list untouched; on success the items are built with
		// intentParam.type and passed to pgObj with resp.pg.
		if (resp.success)
		{
			List<ReviewInfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<ReviewInfo>>()
					{
					}.getType());
			List<ListAdapterItem> l2 = ReviewListItem.createFrom(this, lst,
					intentParam.type);

			if (pgObj != null)
			{
				pgObj.showLoadedItems(l2, resp.pg);
			}

		} 

	}
	
	/**
	 * Set from friend_link, which also decides whether the title becomes back_name; httpQuery
	 * forces it true when is_my_for is set.
	 */
	private boolean islink;
	private String nickname;
	private ReviewQryParam intentParam = null;

	private String shopid = null;
	private boolean flag_btn = false;
	private String value = "0";
	private boolean is_my_for;
}
