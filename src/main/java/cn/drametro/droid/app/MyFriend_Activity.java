/*
 * Shows the signed-in user's friends as an expandable list with one section per server-side group,
 * and lets the user search them, create and delete groups, and move or remove a friend within
 * groups. Every change goes out as an HTTP GET through HttpTask or HttpTaskProgressBar. On success
 * the callback calls doQuery again, and showResult rebuilds the whole list from the response.
 * startOrBack must run first, because it inflates the layout and finds every view the later code
 * touches; it then starts the first load. The menus depend on shared state: the group list, the
 * expanded group's position and the pressed friend.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.adapter.AutoTextAdapater;
import cn.drametro.droid.adapter.SearchAdapter;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.GroupInfo;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * Acts as the Qry for the group-list request: doQuery sends it and showResult consumes it. Every
 * other request uses its own anonymous Qry whose only job on success is to call the activity's
 * doQuery again.
 */
public class MyFriend_Activity extends BaseActivity implements Qry,Serializable{
    private ExpandableListView expandableListView;
    /**
     * ListView inside the friend pop-up window; each long-press fills it with one move-target row
     * per eligible group.
     */
    private ListView lvFriend;//每个组的对话框
    private Button myFriend_searchbox1;
    private AutoCompleteTextView myFriend_searchbox;
    public Qry qry;
    PopupWindow popupWindow;
    PopupWindow friendoperatePopWindow;
    private LinearLayout autotv_ll,all_ll,title_layout;
    /**
     * Built lazily on the first tap of the search button, from the friends in list_follower at
     * that moment.
     */
    private SearchAdapter search_adapter;
    private AutoTextAdapater searchAdapter;
    private String str;
    /**
     * Parsed from the last successful group-list response and replaced on every reload; index 0 is
     * treated as a fixed group that can be neither deleted nor chosen as a move target.
     */
    private List<GroupInfo> list;//获取到的所有组
    private FollowInfo info;
    /**
     * Flat position of the single open group, or -1 when none is open; since every other group is
     * collapsed, a group's flat index equals its group index.
     */
    private int the_group_expand_position=-1;//显示的哪个组
    /**
     * Number of followers in the open group; onScroll uses it to bound the range in which the
     * floating header appears.
     */
    private int position_child_count=0;//这个组总共有多少个子对象
    /**
     * True between an expand and the next collapse; onScroll ignores scrolling while it is false.
     */
    private boolean isExpanding = false;//是否有组展开
    private int last_position_child_count = 0;
    private Button btnfriend_del;//好友的删除按钮
    private TextView tv_movegroup;//移动好友分组时显示的
    private boolean isflag;
    private  EditText text;
    private  AlertDialog dialog;
    private  AlertDialog alDialog;
    private  AlertDialog delete_alDialog;
    private TextView friend_count;
    private TextView tv;
    /**
     * Friends of group 0 only, copied in showResult; this is the data the search adapter is built
     * from.
     */
    private List<FollowInfo>list_follower=new ArrayList<FollowInfo>();//所有好友列表
    private String strs[];
    /**
     * Set to false by each startOrBack and to true once the search adapter is attached, so the
     * adapter is built once per inflated layout.
     */
    private Boolean flag;
    /**
     * Created on the main thread with the activity, so posting to it moves work from a worker
     * thread back onto the UI thread.
     */
    public Handler handler=new Handler();
    private TextView noSearch;//在搜索不到好友时，提示；
    /**
     * Given to SearchAdapter so that it can switch the drop-down state: message 0 means no match
     * and message 1 means matches exist.
     */
    public Handler defautlHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Hides the drop-down and switches off always-visible so that it does not reopen
                // over the "no result" hint.
                case 0:
                    //查询不到结果时提示
                    myFriend_searchbox.dismissDropDown();
                    noSearch.setVisibility(View.VISIBLE);
                    myFriend_searchbox.setDropDownAlwaysVisible(false);
                    break;
                case 1:
                	// A later match switches always-visible back on so the suggestions show again.
                	myFriend_searchbox.setDropDownAlwaysVisible(true);
                    break;

            }
        }
    };
    private Qry add_qry=null;
    private Qry query=null;
    protected void onCreate(Bundle savedInstanceState) {  //调用setContentView方法，显示好友列表界面
        super.onCreate(savedInstanceState);
        // Inflates the layout and starts the first load; the add-group button has to be looked up
        // after this call because the view only exists from then on.
        startOrBack();
        View btn_idea = findViewById(R.id.add_group);
        btn_idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });
        initPop();
        initFriendPop();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 with an Intent is handled, which is what the profile screen opened
        // from a child click sends back. Its "boolean" extra decides whether the friend is removed
        // from groups.
        if(resultCode==0&&data!=null) {
            isflag = data.getBooleanExtra("boolean", false);
            // The whole layout is inflated again, so every listener bound to the old views is
            // re-attached below.
            startOrBack();
            if (!isflag) {
                // Without the flag, the friend whose id came back is sent to the removal request;
                // -1 is sent when the extra is absent.
                sendMessage(data.getLongExtra("cn.drametro.extra.Userid", -1));
            }
            View btn_idea = findViewById(R.id.add_group);
            btn_idea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMenu();
                }
            });
            initPop();
            initFriendPop();
        }
    }
    public void startOrBack(){
        // Replacing the content view discards all earlier views, so each field that holds a view
        // is looked up again below.
        setContentView(R.layout.friend_list);
        //获取传过来的值
        getIntent().getStringExtra("back_name");
        //设置标题
        ((TextView)findViewById(R.id.tab_title)).setText(getTitle());
        //标题按钮返回标题
        ((Button)findViewById(R.id.back_name)).setText("返回");
        ((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        expandableListView = (ExpandableListView) findViewById(R.id.qq_listview);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The adapter is cast back to this activity's own type so the clicked FollowInfo
                // can be read straight from the group data.
                friend_class_adapter adapter = (friend_class_adapter) parent.getExpandableListAdapter();
                Object object =adapter.getChild(groupPosition, childPosition);
                info = (FollowInfo)object;
                Intent intent = new Intent(MyFriend_Activity.this, MoureninfoActivity.class);
                intent.putExtra("cn.drametro.extra.Userid",info.user.userid);
                intent.putExtra("back_name",getTitle());
                // Request code 0 makes the result come back through onActivityResult, which can
                // then rebuild the list.
                startActivityForResult(intent,0);
                return false;
            }
        });

        autotv_ll = (LinearLayout) findViewById(R.id.autotv_ll);
        all_ll = (LinearLayout) findViewById(R.id.all_ll);
        myFriend_searchbox = (AutoCompleteTextView) findViewById(R.id.myFriend_searchbox);
        // With threshold 1, suggestions start after a single typed character.
        myFriend_searchbox.setThreshold(1);
        myFriend_searchbox.setDropDownAlwaysVisible(true);
        autotv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_ll.setVisibility(View.VISIBLE);
                autotv_ll.setVisibility(View.GONE);
                // Leaving search mode returns to the list and hides the soft keyboard.
                // getCurrentFocus supplies the window token.
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        noSearch = (TextView) findViewById(R.id.noSearch);
        myFriend_searchbox.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides both the drop-down and the "no result" hint, so an empty
                // query shows nothing.
                if(myFriend_searchbox.getText().toString().equals("")){
                    myFriend_searchbox.dismissDropDown();
                    noSearch.setVisibility(View.INVISIBLE);
                }
            }
        });
        myFriend_searchbox1 = (Button) findViewById(R.id.myFriend_searchbox1);
        flag=false;
        myFriend_searchbox1.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // The first tap builds the adapter on a worker thread behind a modal progress
                // dialog. Attaching it, setting flag and dismissing the dialog all happen in the
                // posted Runnable on the UI thread.
                if(!flag){
                    final ProgressDialog progressDlg = new ProgressDialog(MyFriend_Activity.this);
                    progressDlg.setTitle("提示");
                    progressDlg.setMessage("载入中...");
                    progressDlg.setCanceledOnTouchOutside(false);
                    progressDlg.show();
                    new Thread(){
                        @Override
                        public void run() {
                            search_adapter = new SearchAdapter(MyFriend_Activity.this,list_follower,-1);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    search_adapter.setHandler(defautlHandler);
                                    myFriend_searchbox.setAdapter(search_adapter);
                                    flag=true;
                                    progressDlg.dismiss();
                                }
                            });
                        }
                    }.start();
                }
                //开线程打开软键盘，启动EditText控件
                new Thread(){
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager =
                                        (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(myFriend_searchbox, 0);
                            }
                        });
                    }
                }.start();
                // Switches into search mode and resets the query and the hint, so each search
                // starts empty.
                autotv_ll.setVisibility(View.VISIBLE);
                all_ll.setVisibility(View.INVISIBLE);
                myFriend_searchbox.setText("");
                noSearch.setVisibility(View.INVISIBLE);
            }
        });
        expandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    // Nothing happens unless a group is open, because the child index is derived
                    // from the open group's position.
                    if(position>=0&&the_group_expand_position >=0) {

                        int i =the_group_expand_position;
                        friend_class_adapter adapter = (friend_class_adapter) ((ExpandableListView)parent).getExpandableListAdapter();
                        // With only group g open, the flat list holds headers 0..g and then g's
                        // children, so child index = position - g - 1. For example, with group 2
                        // open a press at flat position 5 gives child 2. A press on a header gives
                        // an index outside the children; the lookup then throws, the catch
                        // swallows it, and no menu opens.
                        Object object =adapter.getChild(the_group_expand_position, (position-1)-the_group_expand_position);
                        info = (FollowInfo) object;
                        List<ListAdapterItem> l = new ArrayList<ListAdapterItem>();
                        // One move-target row is built per group and then trimmed, so the friend
                        // cannot be moved into its current group or into group 0.
                        for (GroupInfo g : list) {
                            l.add(new MyfriendGroupadapter(g,info));
                        }
                        // The open group is removed before index 0 so the open group's index has
                        // not yet shifted. For example, with four groups and group 2 open,
                        // removing index 2 and then index 0 leaves groups 1 and 3.
                        if(the_group_expand_position>0){
                            l.remove(the_group_expand_position);
                        }
                        l.remove(0);
                        if(l.size()==0){
                            tv_movegroup.setText("无可选分组");
                        }else{
                            tv_movegroup.setText("将该好友移至以下分组");
                        }
                        openfriendMenu(list.get(the_group_expand_position),info);
                        lvFriend.setAdapter(new ZftListAdapter(l));
                        return true;
                    }
                }catch(Exception e){

                }
                // The long-press is consumed in every case, including failure, so it never falls
                // through to a click.
                return true;
            }
        });
        text = new EditText(MyFriend_Activity.this);
        text.setHint("分组名称为1-10位");
        text.setSingleLine();
        // Counts each UTF-16 char as one and rejects a whole insertion that would go over 10, so
        // the name box never holds more than 10 chars.
        lengthFilter(this, text, 10, "分组名称不能超过10个字符");
        alDialog = new AlertDialog.Builder(MyFriend_Activity.this).setTitle("提示：")
                .setView(text)
                .setMessage("请输入分组名称")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty name only shows a toast; the dialog still closes and nothing is
                        // sent.
                        if(text.getText().toString()==null||text.getText().toString().equals("")){
                            Toast.makeText(MyFriend_Activity.this, "组名不能为空!",
                                    Toast.LENGTH_SHORT).show();
                        }else{
                            // A name longer than 10 chars is cut to its first 10 before sending.
                            if (text.getText().toString().length()>10) {
                                str = text.getText().toString().substring(0, 10);
                                add_group(str);
                            } else {
                                add_group(text.getText().toString());
                            }
                        }

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // Runs last so the adapter and listeners set up by showResult and init find every view and
        // dialog already in place.
        doQuery();
    }
    public void add_group(String group_name){
        String url="http://sns.host.example/mapi/snsGroup/saveGroup";
        Map<String, Object> params = new HashMap<String, Object>();
        // The group name is sent twice, as the name and as the title.
        params.put("sg_name", group_name);
        params.put("sg_title", group_name);
        add_qry=new Qry() {
            @Override
            public void showResult(JsonResp resp) {
                if (resp.success) {
                    MyFriend_Activity.this.doQuery();
                    // The input is cleared only after the server accepts the name, so a failed add
                    // keeps the text for another try.
                    text.setText("");
                }
            }
            @Override
            public boolean showSuggestMsg() {
                return true;//来自服务器正确提示是否显示
            }
            @Override
            public void doQuery() {
            }
        };
        // The progress-bar variant blocks the screen during the request; the anonymous Qry's
        // showSuggestMsg returning true lets the server's message be shown.
        new HttpTaskProgressBar(this, add_qry).execute(new HttpReq("GET", url, params));
    }
    /**
     * Runs after each successful load, once the adapter has been set, and wires the expand,
     * collapse and scroll listeners to the new list. The floating header linear repeats the open
     * group's name while its rows are scrolled past the top.
     */
    public void init() {
        tv = (TextView) this.findViewById(R.id.qq_list_textview);
        friend_count = (TextView) this.findViewById(R.id.friend_count);
        final LinearLayout linear = (LinearLayout) findViewById(R.id.gone_linear);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // 收缩其它展开ExpandableListView
                for (int i = 0; i < list.size(); i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
                the_group_expand_position=groupPosition;
                // For group 0 there is no earlier group, so its own follower count is stored
                // instead.
                if((the_group_expand_position-1)<0){
                    last_position_child_count = list.get(groupPosition).followInfo.size();
                }else{
                    last_position_child_count = list.get(groupPosition-1).followInfo.size();
                }
                position_child_count=list.get(groupPosition).followInfo.size();
                isExpanding = true;
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if(linear.getVisibility()==View.VISIBLE){
                    linear.setVisibility(View.GONE);
                }
                isExpanding = false;
                // Only collapsing the recorded group clears the position; collapsing any other
                // group leaves it as it is.
                if(groupPosition==the_group_expand_position){
                    the_group_expand_position=-1;
                }

            }
        });
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear.setVisibility(View.GONE);
                // Tapping the floating header closes the open group, and that collapse hides the
                // header itself.
                expandableListView.collapseGroup(the_group_expand_position);
            }
        });
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if(isExpanding) {
                    // The open group's header sits at flat index g and its children follow it. For
                    // example, with group 1 open and 4 followers, the floating header shows while
                    // the first visible row is between 1 and 5 and hides outside that range.
                    if (firstVisibleItem>=the_group_expand_position&&firstVisibleItem <= the_group_expand_position+position_child_count) {
                        linear.setVisibility(View.VISIBLE);
                        System.out.println("显示");
                        tv.setText(list.get(the_group_expand_position).sns_group.sg_name);
                        // The header shows the group's count field, not the size of its follower
                        // list.
                        friend_count.setText("(" + list.get(the_group_expand_position).count + ")");
                    } else {
                        linear.setVisibility(View.GONE);
                        System.out.println("消失");
                    }
                }
            }
        });
    }
    @Override
    public void doQuery() {    //doQuery接口的实现方法
        //拼接URL
        String url="http://sns.host.example/mapi/snsGroup/getGroupInfoList";
        //初始化参数集合
        Map<String, Object> params = new HashMap<String, Object>();
        new HttpTaskProgressBar(MyFriend_Activity.this, MyFriend_Activity.this).execute(new HttpReq("GET", url, params));
    }
    @Override
    public boolean showSuggestMsg() {
        // Returning false stops the server's success message from showing on every reload.
        return false; //若为true则显示服务器正确提示
    }
    @Override
    public void showResult(JsonResp resp) {
        // Each call replaces list completely; a null parse result leaves the earlier list and
        // adapter as they were.
        list = GsonUtil.create().fromJson(resp.data, new TypeToken<List<GroupInfo>>() {}.getType());
        if(list!=null){
            list_follower.clear();
            // Expects at least one group. Only group 0's followers are copied into the search
            // source, which is cleared first so that reloads do not add duplicates.
            for(int j=0;j<list.get(0).followInfo.size();j++){
                list_follower.add(list.get(0).followInfo.get(j));
            }
            // A fresh adapter on each load makes the list show the new data, and any open group is
            // closed.
            expandableListView.setAdapter(new friend_class_adapter());
            init();
        }
    }
    public void sendMessage(long friend){
        //拼接URL
        String url="http://sns.host.example/mapi/snsGroupDup/delGroupDup";
        //初始化参数
        Map<String, Object> params = new HashMap<String, Object>();
        // The friend's user id is the only parameter; on success the list is reloaded.
        params.put("sg_userid", friend);
        query=new Qry() {

            @Override
            public void showResult(JsonResp resp) {
                if (resp.success) {
                    MyFriend_Activity.this.doQuery();
                }
            }
            @Override
            public boolean showSuggestMsg() {
                return true;
            }

            @Override
            public void doQuery() {
            }
        };
        // Uses HttpTask rather than HttpTaskProgressBar, so this request shows no blocking
        // progress dialog.
        new HttpTask(this, query).execute(new HttpReq("GET", url, params)); //创建对象，并调用execute方法，向后台发送消息
    }

    public void initPop() {  //定义初始化PopoWindow方法
        View layout = LayoutInflater.from(this).inflate(R.layout.popadd, null);  //加载布局文件
        //设置透明度0-255
        layout.getBackground().setAlpha(130);
        layout.invalidate();
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);  //此处LayoutParams.FILL_PARENT代表整个屏幕
        Button btn_add = (Button) layout.findViewById(R.id.btn_add);
        Button btn_delete = (Button) layout.findViewById(R.id.btn_delete);
        Button cancle = (Button) layout.findViewById(R.id.cancle);
        btn_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeMenu();
                alDialog.show();
            }
        });
        btn_add.setOnTouchListener(new btnOnTouchListener());
        btn_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeMenu();
                // Group 0 is left out of the delete choices; when no other group exists a toast is
                // shown instead of the dialog.
                List<ListAdapterItem> l = new ArrayList<ListAdapterItem>();
                for (GroupInfo g : list) {
                    l.add(new Mydelete_adapter(g));
                }
                l.remove(0);
                if(l.size()==0){
                    Toast.makeText(MyFriend_Activity.this, "请创建至少一个分组才可以进行删除",
                            Toast.LENGTH_SHORT).show();
                }else{
                    // The dialog's own item listener is null, because each row's radio button
                    // opens the confirmation itself.
                    delete_alDialog= new AlertDialog.Builder(MyFriend_Activity.this)
                            .setTitle("请选择需要删除的组")
                            .setAdapter(new ZftListAdapter(l), null)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    delete_alDialog.show();
                }
            }
        });
        btn_delete.setOnTouchListener(new btnOnTouchListener());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        cancle.setOnTouchListener(new CanelBtnOnTouchListener());
    }
    public void initFriendPop() {  //定义初始化PopoWindow方法
        View layout = LayoutInflater.from(this).inflate(R.layout.popforfriend, null);  //加载布局文件
        //设置透明度0-255
        layout.getBackground().setAlpha(130);
        layout.invalidate();
        // Both popups fill the screen, so their dimmed background covers the list while a menu is
        // open.
        friendoperatePopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);  //此处LayoutParams.FILL_PARENT代表整个屏幕
        // The delete button's click handler depends on the selected friend and group, so
        // openfriendMenu sets it anew each time instead of once here.
        btnfriend_del = (Button) layout.findViewById(R.id.btnfriend_del);
        tv_movegroup=(TextView) layout.findViewById(R.id.tv_movegroup);
        lvFriend = (ListView) layout.findViewById(R.id.lvfriend);
        Button btnfriend_cancle = (Button) layout.findViewById(R.id.btnfriend_cancle);
        btnfriend_del.setOnTouchListener(new btnOnTouchListener());
        btnfriend_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closefriendMenu();
            }
        });
        btnfriend_cancle.setOnTouchListener(new CanelBtnOnTouchListener());
    }
    public void openMenu() {
        popupWindow.setAnimationStyle(R.style.PopupAnimation);  //showAtLocation(parent, gravity, x, y)
        // Shown at the top-left of the window that holds the add-group button. Focus is turned on
        // after showing, and update() applies it so that the popup takes touch and key input.
        popupWindow.showAtLocation((View) findViewById(R.id.add_group), Gravity.NO_GRAVITY, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }
    public void closeMenu() {
        popupWindow.dismiss();
        // Focus is turned off after dismissing so that the next showing starts unfocused, matching
        // openMenu's order.
        popupWindow.setFocusable(false);
    }
    public void openfriendMenu(final GroupInfo group, final FollowInfo friend) {
        friendoperatePopWindow.setAnimationStyle(R.style.PopupAnimation);  //showAtLocation(parent, gravity, x, y)
        friendoperatePopWindow.showAtLocation((View) findViewById(R.id.add_group), Gravity.NO_GRAVITY, 0, 0);
        friendoperatePopWindow.setFocusable(true);
        friendoperatePopWindow.update();
        // The parameters are copied into final locals so that the click listener created below can
        // capture them.
        final GroupInfo groupf = group;
        final FollowInfo friendf = friend;
        // The group whose sg_id is 0 gets no delete button, so a friend cannot be removed from it
        // from here.
        if(group.sns_group.sg_id==0){
            btnfriend_del.setVisibility(View.GONE);
        }else{
            btnfriend_del.setVisibility(View.VISIBLE);
        }
        btnfriend_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closefriendMenu();
                // Nothing is sent without a saved login; the login dialog is shown instead.
                LoginResult result = MySettings.getLoginResult(MyFriend_Activity.this);
                if(result == null) {
                    LoginUtil.showLoginDlg(MyFriend_Activity.this);
                }else{
                    closefriendMenu();
                    String url="http://sns.host.example/mapi/snsGroupDup/updateGroupDupStatus";
                    Map<String, Object> params = new HashMap<String, Object>();
                    // Sends the group id and the friend's user id to update the friend's status in
                    // that group, then reloads on success.
                    params.put("sgd_groupId", groupf.sns_group.sg_id);
                    params.put("sgd_userId", friendf.user.userid);
                    qry=new Qry() {
                        @Override
                        public void showResult(JsonResp resp) {

                            if (resp.success) {
                                MyFriend_Activity.this.doQuery();
                            }

                        }
                        @Override
                        public boolean showSuggestMsg() {
                            return true;
                        }
                        @Override
                        public void doQuery() {
                        }
                    };
                    new HttpTaskProgressBar(MyFriend_Activity.this, qry).execute(new HttpReq("GET", url, params));
                }
            }
        });
    }

    public void closefriendMenu() {
        friendoperatePopWindow.dismiss();
        friendoperatePopWindow.setFocusable(false);
    }
    /**
     * Both the group headers and the friend rows read straight from the activity's list field, so
     * a new list needs a new adapter, which is what showResult creates.
     */
    class friend_class_adapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return list.size();
        }
        public void onGroupExpanded(int groupPosition) {
            // The group's isClose flag is set to true when the group expands and to false when it
            // collapses.
            list.get(groupPosition).isClose = true;
            super.onGroupExpanded(groupPosition);
        }

        public void onGroupCollapsed(int groupPosition) {
            list.get(groupPosition).isClose = false;
            super.onGroupCollapsed(groupPosition);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The row count comes from the group's count field, so count must not exceed
            // followInfo's size, or getChild is asked for a missing index.
            return list.get(groupPosition).count;
        }

        @Override
        public Object getGroup(int groupPosition) {
            GroupInfo info = list.get(groupPosition);
            return info;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            GroupInfo info = ((GroupInfo) getGroup(groupPosition));
            return info.followInfo.get(childPosition);
        }
        @Override
        public long getGroupId(int groupPosition) {
            // Group ids are sg_id and child ids are the friends' user ids; hasStableIds returning
            // true depends on these being unique within the list.
            return list.get(groupPosition).sns_group.sg_id;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            GroupInfo info = ((GroupInfo)getGroup(groupPosition));
            return info.followInfo.get(childPosition).user.userid;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {

            GroupInfo info = (GroupInfo) getGroup(groupPosition);
            return getGroupView(convertView, info, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            FollowInfo info = (FollowInfo) getChild(groupPosition, childPosition);
            return getView(convertView, info, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
        /**
         * Reuses convertView when the list offers one and otherwise inflates a new row, then fills
         * it again in both cases. The follow button of the shared row layout is always hidden
         * here.
         */
        public View getView(View convertView, FollowInfo node, ViewGroup parent) {
            View view = null;
            if (convertView != null) {
                view = convertView;
            } else {
                view = View.inflate(parent.getContext(), R.layout.my_follow_item, null);
            }
            Head_NetworkImageView img = (Head_NetworkImageView) view
                    .findViewById(R.id.follow_portrait);
            TextView nickname = (TextView) view
                    .findViewById(R.id.follow_nickname);
            Button btnFollowChange = (Button) view
                    .findViewById(R.id.btn_follow_change);
            btnFollowChange.setVisibility(View.GONE);
            // The portrait is loaded from the friend's URL, and sex is passed along with it.
            img.setRemoteUrl(node.user.portraitUrl,node.user.sex);
            nickname.setText(node.user.nickname);
            return view;
        }
        public View getGroupView(View convertView, GroupInfo node,ViewGroup parent) {
            View view = null;
            if (convertView != null) {
                view = convertView;
            } else {
                view = View.inflate(parent.getContext(), R.layout.friend_group, null);
            }
            // The header shows the group's count field in parentheses next to its name.
            TextView heji = (TextView) view.findViewById(R.id.friend_count);
            heji.setText("(" + node.count + ")");
            TextView groupname = (TextView) view.findViewById(R.id.group_name);
            groupname.setText(node.sns_group.sg_name);
            return view;
        }

    }

    /**
     * 移动好友分组的选项
     */
    class Myadapter implements ListAdapterItem {
        /**
         * Holds the callback of the last request started from this row.
         */
        Qry qry = null;
        private GroupInfo group;
        private FollowInfo friend;
        public Myadapter(GroupInfo group, FollowInfo friend) {
            this.group = group;
            this.friend = friend;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            if (convertView != null) {
                v = convertView;
            } else {
                v = View.inflate(MyFriend_Activity.this, R.layout.friend_group_dialog, null);
            }
            TextView text = (TextView) v.findViewById(R.id.group_name);
            text.setText(group.sns_group.sg_name);
            RadioButton radio = ((RadioButton) v.findViewById(R.id.move_true));
            // A listener is set each time the row is drawn, so a recycled row takes the group it
            // is now showing.
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Nothing is sent without a saved login; the login dialog is shown instead.
                    LoginResult result = MySettings.getLoginResult(MyFriend_Activity.this);
                    if(result == null) {
                        LoginUtil.showLoginDlg(MyFriend_Activity.this);
                    }else {
                        dialog.dismiss();
                        String url = "http://sns.host.example/mapi/snsGroupDup/saveGroupDup";
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("sgd_groupId", group.sns_group.sg_id);
                        params.put("sgd_userId", friend.user.userid);
                        // Besides the group and friend ids, the request carries the current user's
                        // id and fixed level and status values of 2.
                        params.put("sgd_from", result.userid);
                        params.put("sgd_level", 2);
                        params.put("sgd_status", 2);
                        qry = new Qry() {
                            @Override
                            public void showResult(JsonResp resp) {
                                if (resp.success) {
                                    // On success the server's message is shown and the list is
                                    // reloaded.
                                    Toast.makeText(MyFriend_Activity.this, resp.msg,
                                            Toast.LENGTH_SHORT).show();
                                    MyFriend_Activity.this.doQuery();
                                }

                            }

                            @Override
                            public boolean showSuggestMsg() {
                                return true;
                            }

                            @Override
                            public void doQuery() {
                            }
                        };
                        new HttpTaskProgressBar(MyFriend_Activity.this, qry).execute(new HttpReq("GET", url, params));
                    }
                }
            });
            return v;
        }
    }
     /*
     * 删除组提示弹窗
      */
    class Mydelete_adapter implements ListAdapterItem {
        Qry qry = null;
        private GroupInfo group;
        public Mydelete_adapter(GroupInfo group) {
            this.group = group;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            if (convertView != null) {
                v = convertView;
            } else {
                v = View.inflate(MyFriend_Activity.this, R.layout.friend_group_dialog, null);
            }
            TextView text = (TextView) v.findViewById(R.id.group_name);
            text.setText(group.sns_group.sg_name);
            RadioButton radio = ((RadioButton) v.findViewById(R.id.move_true));
            // Checking a group's radio button opens a confirmation dialog naming that group; the
            // delete only happens on its positive button.
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AlertDialog dialog = new AlertDialog.Builder(MyFriend_Activity.this)
                            .setIcon(R.drawable.icon)
                            .setMessage("你确定要删除"
                                            + group.sns_group.sg_name+"组?"
                            )
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            LoginResult result = MySettings.getLoginResult(MyFriend_Activity.this);
                                            if(result == null) {
                                                LoginUtil.showLoginDlg(MyFriend_Activity.this);
                                            }else{
                                                // The group-picker dialog is closed before the
                                                // request is sent, and on success doQuery rebuilds
                                                // the list without the deleted group.
                                                delete_alDialog.dismiss();
                                                String url="http://sns.host.example/mapi/snsGroup/delGroup";
                                                Map<String, Object> params = new HashMap<String, Object>();
                                                // The group id and the current user's id are sent
                                                // together.
                                                params.put("sg_id", group.sns_group.sg_id);
                                                params.put("userid", result.userid);
                                                qry=new Qry() {

                                                    @Override
                                                    public void showResult(JsonResp resp) {

                                                        if (resp.success) {
                                                            MyFriend_Activity.this.doQuery();
                                                        }

                                                    }
                                                    @Override
                                                    public boolean showSuggestMsg() {
                                                        return true;
                                                    }

                                                    @Override
                                                    public void doQuery() {
                                                    }
                                                };
                                                new HttpTaskProgressBar(MyFriend_Activity.this, qry).execute(new HttpReq("GET", url, params));
                                            }
                                        }
                                    })
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int whichButton) {
                                            // Cancelling closes both the confirmation and the
                                            // group picker, so the user starts again from the
                                            // menu.
                                            delete_alDialog.dismiss();
                                            dialog.dismiss();
                                        }
                                    })
                            .create();
                    dialog.show();
                }
            });
            return v;
        }
    }
    /**
     * 将好友移至其它分组的选项
     */
    class MyfriendGroupadapter implements ListAdapterItem {
        Qry qry = null;
        private GroupInfo group;
        private FollowInfo friend;
        public MyfriendGroupadapter(GroupInfo group,FollowInfo friend) {
            this.group = group;
            this.friend=friend;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            if (convertView != null) {
                v = convertView;
            } else {
                // The row is a single button labelled with the group's name; tapping it moves the
                // friend long-pressed in the list into that group.
                v = View.inflate(MyFriend_Activity.this, R.layout.friendmovegroup, null);
            }
            Button btn_move=(Button) v.findViewById(R.id.btn_move);
            btn_move.setText(group.sns_group.sg_name);
            btn_move.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginResult result = MySettings.getLoginResult(MyFriend_Activity.this);
                    if(result == null) {
                        LoginUtil.showLoginDlg(MyFriend_Activity.this);
                    }else {
                        // The friend menu closes before the request goes out, and it closes only
                        // when a login exists.
                        closefriendMenu();
                        String url = "http://sns.host.example/mapi/snsGroupDup/saveGroupDup";
                        Map<String, Object> params = new HashMap<String, Object>();
                        // Same parameters as the move in Myadapter: target group, friend, the
                        // current user as the source, and fixed level and status values of 2.
                        params.put("sgd_groupId", group.sns_group.sg_id);
                        params.put("sgd_userId", friend.user.userid);
                        params.put("sgd_from", result.userid);
                        params.put("sgd_level", 2);
                        params.put("sgd_status", 2);
                        qry = new Qry() {
                            @Override
                            public void showResult(JsonResp resp) {
                                if (resp.success) {
                                    Toast.makeText(MyFriend_Activity.this, resp.msg,
                                            Toast.LENGTH_SHORT).show();
                                    MyFriend_Activity.this.doQuery();
                                }

                            }

                            @Override
                            public boolean showSuggestMsg() {
                                return true;
                            }

                            @Override
                            public void doQuery() {
                            }
                        };
                        new HttpTaskProgressBar(MyFriend_Activity.this, qry).execute(new HttpReq("GET", url, params));
                    }
                }
            });
            return v;
        }
    }
    /**
     * Gives pressed feedback: on press the text turns white and the background changes to
     * buttona2; on release they return to black and buttona3.
     */
    class btnOnTouchListener implements View.OnTouchListener{
        public boolean onTouch(View view, MotionEvent event) {
            int iAction = event.getAction();
            if(iAction == MotionEvent.ACTION_DOWN) {
                ((Button)view).setTextColor(Color.WHITE);
                ((Button)view).setBackgroundResource(R.drawable.buttona2);
            }else if(iAction == MotionEvent.ACTION_UP) {
                ((Button)view).setTextColor(Color.BLACK);
                ((Button)view).setBackgroundResource(R.drawable.buttona3);
            }
            // Returning false leaves the event unconsumed, so the button's click listener still
            // fires.
            return false;
        }
    }
    /**
     * Cancel-button version of the press feedback: it changes only the background, to buttona1 on
     * release, and does not touch the text colour.
     */
    class CanelBtnOnTouchListener implements View.OnTouchListener{
        public boolean onTouch(View view, MotionEvent event) {
            int iAction = event.getAction();
            if(iAction == MotionEvent.ACTION_DOWN) {
                ((Button)view).setBackgroundResource(R.drawable.buttona2);
            }else if(iAction == MotionEvent.ACTION_UP) {
                ((Button)view).setBackgroundResource(R.drawable.buttona1);
            }
            return false;
        }
    }
    @Override
    public boolean onSearchRequested() {  //搜索键：在单独的好友搜索页中搜索所有分组的好友
        // Before the first load finishes there is nothing to search, so the request is declined.
        if (list == null) {
            return false;
        }
        Intent intent = new Intent(this, Friend_search.class);
        // The whole group list is handed to Friend_search as a Serializable extra, so that screen
        // can search every group, not only group 0.
        intent.putExtra("friend_list", (Serializable) list);
        startActivity(intent);
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//keyCode==4代表返回键
            // While the search layout is open, back closes search and returns to the list;
            // otherwise back closes the activity.
            if(autotv_ll.isShown()){
                autotv_ll.setVisibility(View.GONE);
                myFriend_searchbox.dismissDropDown();
                all_ll.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
        return false;
    }
    //过滤字数
    public static void lengthFilter(final Context context, EditText editText, final int max_length, final String err_msg) {
        InputFilter[] filters = new InputFilter[1];
        // This subclass replaces LengthFilter's own filter. Instead of truncating, it rejects the
        // whole insertion and shows err_msg.
        filters[0] = new InputFilter.LengthFilter(max_length) {

            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // The length of the existing text minus the span being replaced. For example, with
                // 8 chars and a 2-char selection, destLen is 6, so 6 + 5 pasted = 11 > 10 and the
                // paste is dropped.
                int destLen = getCharacterNum(dest.toString()) - (dend - dstart);
                int sourceLen = getCharacterNum(source.subSequence(start, end).toString());

                if(destLen + sourceLen > max_length) {

                    Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                    // Returning an empty string discards the inserted text, so the field keeps its
                    // old content.
                    return "";

                }
                return source;
            }
        };
        editText.setFilters(filters);
    }
    public static int getCharacterNum(final String content) {
        // Counts UTF-16 chars, so each character of the BMP counts as one; null and "" both give
        // 0.
        return null == content || "".equals(content) ? 0
                : content.length();
    }
    public static int getChineseNum(String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // A char stays the same when cast to byte and back only when its value is 0..127 or
            // 0xFF80..0xFFFF. For example, 'a' (97) is not counted, while U+4E2D becomes 0x2D and
            // is counted.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }
}
