/*
 * Dialog-sized activity that lists the Leibie catalog and hands the chosen id back to its caller.
 * HeaderPanel starts it with the current selection in SelectedId and request code ReqCode.Leibie.
 * It reads SelectedId back in onActivityResult when the result is RESULT_OK. The selection is
 * marked in the list through AssetJsonUtil.getItems and survives recreation through
 * onSaveInstanceState. A tap sets the result and finishes, while backing out leaves the caller's
 * selection unchanged.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.Catalog;
import cn.drametro.droid.util.AssetJsonUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.widget.FilterItem;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.List;

public class FilterLeibieActivity extends Activity
{
    /**
     * Overwritten in onCreate by the intent extra, so this empty value is only a placeholder.
     */
    private String selectedId = "";

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("selectedId", selectedId);
    }

    private void restoreState(Bundle states)
    {
        if (states != null) {
            selectedId = states.getString("selectedId");
        }
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fltlst_dlg);

        selectedId = getIntent().getStringExtra("cn.drametro.extra.SelectedId");
        // Saved state is applied after the intent extra, so after recreation the saved id replaces
        // the one the caller passed.
        restoreState(savedInstanceState);

        ListView view = (ListView) findViewById(R.id.fltlst_dlg_listview);

        Catalog catalog = AssetJsonUtil.getLeibieCatalog(this);
        List<ListAdapterItem> items = AssetJsonUtil.getItems(this, catalog, selectedId);

        view.setAdapter(new ZftListAdapter(items));

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only a non-null FilterItem ends the activity; its node id is what HeaderPanel
                // stores as selectedLeibieId.
                FilterItem e = (FilterItem) ((Adapter) parent.getAdapter()).getItem(position);

                if (e != null) {
                    Intent result = new Intent();
                    result.putExtra("cn.drametro.extra.SelectedId", e.obj.id);

                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }
        });

        // Called after the adapter is set so the dialog is sized with its list in place.
        DlgUtil.resizeDlg(this, view);

    }

}
