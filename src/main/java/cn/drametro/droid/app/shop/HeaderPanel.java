/*
 * Base activity for result screens that keeps four filters (Quyu, Leibie, distance and sort), each
 * as an id plus a display name. It wires the header buttons that change them and turns them into
 * request parameters. A subclass sets its layout, calls initPanel, implements refresh, and calls
 * addSearchParam when building a query. Quyu and Leibie are picked in separate activities and
 * arrive through onActivityResult, while distance and sort are picked in dialogs. Each change
 * stores the new id and name and then calls refresh, and all fields are saved across recreation.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.util.AssetJsonUtil;
import cn.drametro.droid.widget.FilterItem;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.List;
import java.util.Map;

public abstract class HeaderPanel extends BaseActivity
{

    /**
     * The ordinals serve as request codes: Quyu is 1 and Leibie is 2, and these are the only two
     * that onActivityResult checks.
     */
    enum ReqCode {
        Distance, Quyu, Leibie, Sort;
    }

    protected String    sp_idtype;
    /**
     * Set only from the Latlng extra or saved state, and sent as sp.pt for Tyz searches.
     */
    private String      latlng;

    protected String selectedQuyuId = "";
    protected String selectedLeibieId = "";
    /**
     * These two are defaults until changed in their dialogs; initPanel does not read them from the
     * intent.
     */
    protected String selectedDistanceId = "2000";
    protected String selectedSortId = "distance";

    public static enum ActType {
        Nearby, Search, Tyz;
    }

    /**
     * Display names matching the selected ids; addSearchParam sends these names rather than the
     * ids.
     */
    protected String quyuName;
    protected String leixingName;
    protected String distanceName;
    protected String sortName;

    protected String queryStr; //搜索输入的查询字符串


    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString("queryStr", queryStr);

        outState.putString("quyuName", quyuName);
        outState.putString("leixingName", leixingName);
        outState.putString("distanceName", distanceName);
        outState.putString("sortName", sortName);

        outState.putString("sp_idtype", sp_idtype);
        outState.putString("latlng", latlng);

        outState.putString("selectedQuyuId", selectedQuyuId);
        outState.putString("selectedLeibieId", selectedLeibieId);
        outState.putString("selectedDistanceId", selectedDistanceId);
        outState.putString("selectedSortId", selectedSortId);
    }

    /**
     * The values restored here overwrite everything initPanel read from the intent, and a key
     * absent from the bundle becomes null.
     */
    private void restoreState(Bundle states)
    {
        if (states != null) {
            queryStr = states.getString("queryStr");

            quyuName = states.getString("quyuName");
            leixingName = states.getString("leixingName");
            distanceName = states.getString("distanceName");
            sortName = states.getString("sortName");

            sp_idtype = states.getString("sp_idtype");
            latlng = states.getString("latlng");

            selectedQuyuId = states.getString("selectedQuyuId");
            selectedLeibieId = states.getString("selectedLeibieId");
            selectedDistanceId = states.getString("selectedDistanceId");
            selectedSortId = states.getString("selectedSortId");
        }
    }

    /**
     * True when the layout has btn_more2, which then replaces btn_more as the sort button.
     */
    private boolean useSort2 = false;

    /**
     * Must run after the subclass calls setContentView, because every button is looked up in the
     * current layout.
     */
    protected void initPanel(Bundle savedInstanceState)
    {
        useSort2 = (ImageButton) findViewById(R.id.btn_more2) != null;

        Intent intent = getIntent();

        sp_idtype = intent.getStringExtra("cn.drametro.extra.Sp_idtype");
        latlng = intent.getStringExtra("cn.drametro.extra.Latlng");

        selectedQuyuId = intent.getStringExtra("cn.drametro.extra.QuyuId");
        selectedLeibieId = intent.getStringExtra("cn.drametro.extra.LeixingId");
        // A missing or blank id, such as "  ", falls back to "root", so the name lookups below
        // always receive an id.
        if (selectedQuyuId == null || selectedQuyuId.trim().length() == 0)
            selectedQuyuId = "root";
        if (selectedLeibieId == null || selectedLeibieId.trim().length() == 0)
            selectedLeibieId = "root";

        // Names are looked up from the intent-derived ids before restoreState, which can then
        // replace both ids and names with saved values.
        quyuName = AssetJsonUtil.getQuyuCatalog(this).getItemById(selectedQuyuId).name;
        leixingName = AssetJsonUtil.getLeibieCatalog(this).getItemById(selectedLeibieId).name;
        distanceName = AssetJsonUtil.getDistanceItemById(this, selectedDistanceId).name;
        sortName = AssetJsonUtil.getSortItemById(this, selectedSortId, getSortJson()).name;

        // Only a search Intent carries a query; otherwise queryStr stays unset until restoreState.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            queryStr = intent.getStringExtra(SearchManager.QUERY);
        }

        restoreState(savedInstanceState);

        updateQuyuBtnText();
        updateLeixingBtnText();
        updateDistanceBtnText();

        // The Quyu and distance buttons are optional in the layout and are wired only when
        // present.
        Button btn = (Button) findViewById(R.id.btn_filter1area);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(HeaderPanel.this, FilterQuyuActivity.class).putExtra("cn.drametro.extra.SelectedId", selectedQuyuId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // The picked id comes back in onActivityResult under request code 1; the flag
                    // suppresses the transition animation for the picker.
                    startActivityForResult(intent, ReqCode.Quyu.ordinal());
                }
            });
        }

        btn = (Button) findViewById(R.id.btn_filter1);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The dialog marks the current distance. Choosing a row reads its FilterItem
                    // from the dialog's list, stores the id, looks up the name again, updates the
                    // button text and refreshes.
                    List<CatalogNode> lst = AssetJsonUtil.getDistanceItems(HeaderPanel.this);
                    List<ListAdapterItem> items = AssetJsonUtil.getItems(HeaderPanel.this, lst, selectedDistanceId);
                    AlertDialog dlg = new AlertDialog.Builder(HeaderPanel.this).setTitle("")
                        .setAdapter(new ZftListAdapter(items), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                AlertDialog self = (AlertDialog) dialog;
                                FilterItem item = (FilterItem) self.getListView().getItemAtPosition(which);
                                selectedDistanceId = item.obj.id;
                                distanceName = AssetJsonUtil.getDistanceItemById(HeaderPanel.this, selectedDistanceId).name;

                                dialog.dismiss();

                                updateDistanceBtnText();
                                refresh();
                            }
                        }).create();
                    dlg.show();
                }
            });
        }

        // Unlike the buttons above, btn_filter2 is used without a null check, so every subclass
        // layout must contain it.
        Button btn2 = (Button) findViewById(R.id.btn_filter2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(HeaderPanel.this, FilterLeibieActivity.class).putExtra("cn.drametro.extra.SelectedId", selectedLeibieId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, ReqCode.Leibie.ordinal());
            }
        });

        ImageButton btn3 = (ImageButton) findViewById(useSort2 ? R.id.btn_more2 : R.id.btn_more);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The sort dialog works like the distance one but updates no button text, since no
                // button shows sortName.
                List<CatalogNode> lst = AssetJsonUtil.getSortItems(HeaderPanel.this, getSortJson());
                List<ListAdapterItem> items = AssetJsonUtil.getItems(HeaderPanel.this, lst, selectedSortId);
                AlertDialog dlg = new AlertDialog.Builder(HeaderPanel.this).setTitle("")
                    .setAdapter(new ZftListAdapter(items), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            AlertDialog self = (AlertDialog) dialog;
                            FilterItem item = (FilterItem) self.getListView().getItemAtPosition(which);
                            selectedSortId = item.obj.id;
                            sortName = AssetJsonUtil.getSortItemById(HeaderPanel.this, selectedSortId, getSortJson()).name;

                            dialog.dismiss();

                            refresh();
                        }
                    }).create();
                dlg.show();
            }
        });

    }

    /**
     * Names the sort definition passed to every sort lookup, so initPanel and the sort dialog read
     * the same list.
     */
    private String getSortJson()
    {
        return "sort.json";
    }

    //子类重写时必须调用super
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves both selections untouched; requestCode is matched against
        // ReqCode ordinals.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ReqCode.Quyu.ordinal()) {
                selectedQuyuId = data.getStringExtra("cn.drametro.extra.SelectedId");
                quyuName = AssetJsonUtil.getQuyuCatalog(this).getItemById(selectedQuyuId).name;
                updateQuyuBtnText();
                refresh();
            }

            if (requestCode == ReqCode.Leibie.ordinal()) {
                selectedLeibieId = data.getStringExtra("cn.drametro.extra.SelectedId");
                leixingName = AssetJsonUtil.getLeibieCatalog(this).getItemById(selectedLeibieId).name;
                updateLeixingBtnText();
                refresh();
            }
        }
    }

    /**
     * Called after every filter change, once the id, the name and any button text have been
     * updated.
     */
    protected abstract void refresh();

    private void updateQuyuBtnText()
    {
        Button btn = (Button) findViewById(R.id.btn_filter1area);
        if (btn != null)
            btn.setText(quyuName);
    }

    private void updateLeixingBtnText()
    {
        Button btn = (Button) findViewById(R.id.btn_filter2);
        if (btn != null)
            btn.setText(leixingName);
    }

    private void updateDistanceBtnText()
    {
        Button btn = (Button) findViewById(R.id.btn_filter1);
        if (btn != null)
            btn.setText(distanceName);
    }

    /**
     * Fills the common keys from display names, then sets the distance and point keys by actType.
     * Nearby sends sp.d as the distance name and sp.pt from the current location. Search sends an
     * empty sp.d and the current location. Tyz sends the distance name and the latlng extra.
     */
    protected void addSearchParam(Map<String, Object> params, ActType actType)
    {
        //common
        params.put("sp.kw", queryStr);
        params.put("sp.quan", quyuName);
        params.put("sp.lx", leixingName);
        params.put("sp.idtype", sp_idtype);
        params.put("sp.sort", sortName);

        boolean isNearby = (actType == ActType.Nearby);
        boolean isSearch = (actType == ActType.Search);
        boolean isTyz = (actType == ActType.Tyz);
        //如果是周边优惠，则要传d pt
        if (isNearby || isTyz)
            params.put("sp.d", distanceName);
        //如果是自由搜索，则要传空的d
        if (isSearch)
            params.put("sp.d", "");

        if (isNearby || isSearch) {
            // Without a location fix a toast is shown and the method returns after sp.d is set, so
            // params gets no sp.pt.
            if (MyLocationListening.lng == null || MyLocationListening.lat == null) {
                Toast.makeText(HeaderPanel.this, "正在定位中", Toast.LENGTH_SHORT).show();
                return;
            }
            // The point is formatted as "lat,lng", latitude first.
            params.put("sp.pt", (MyLocationListening.lat + "," + MyLocationListening.lng));
        }

        if (isTyz) {
            params.put("sp.pt", latlng);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        Window window = getWindow();

        // Android 4.0 (API 14) and later reject a type change once the window is added.
        if (Build.VERSION.SDK_INT < 14)
            window.setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
    }

    /**
     * Only delegates to the superclass, leaving key handling as BaseActivity defines it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

}
