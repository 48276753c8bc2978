/*
 * Shows the Quyu catalog as an expandable list: the groups are the root's children, and the rows
 * are their children. Each group is led by an inserted "全部" row that carries the group's own id.
 * Tapping a row opens SearchListActivity with Sp_idtype "all" and that row's id as QuyuId. Tapping
 * the list header opens it with Sp_idtype "zft" and no QuyuId. Both launches pass this screen's
 * title as back_name and keep this activity on the stack, while the back button finishes it.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.util.AssetJsonUtil;

import java.util.List;

public class ArealistActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shopsearch_arealist);

        // The header bar shows the activity's own title, which is the same value later forwarded
        // as back_name.
        TextView title = (TextView) findViewById(R.id.tab_title);
        title.setText(getTitle());

        getIntent().getStringExtra("back_name");
        Button back = ((Button) findViewById(R.id.back_name));
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        ExpandableListView thelist = (ExpandableListView) findViewById(R.id.thelist);

        View header = View.inflate(ArealistActivity.this, R.layout.arealist_item_header, null);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ArealistActivity.this, SearchListActivity.class);
                intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                intent.putExtra("back_name", getTitle());
                startActivity(intent);//不关闭自己
            }
        });
        // Passing false makes the header non-selectable for the list itself, so taps on it are
        // handled only by the click listener set above; "allarea" is stored as the header's data
        // object.
        thelist.addHeaderView(header, "allarea", false);

        thelist.setAdapter(new MyExpandAdapter());

        thelist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
            {
                // The adapter is read back from the list and cast, so this listener relies on a
                // MyExpandAdapter being installed.
                MyExpandAdapter adp = (MyExpandAdapter) parent.getExpandableListAdapter();
                // At childPosition 0 this is the inserted "全部" node, so the search gets the
                // group's own id; any other position gives that child's id.
                CatalogNode node = (CatalogNode) adp.getChild(groupPosition, childPosition);

                Intent intent = new Intent(ArealistActivity.this, SearchListActivity.class);
                intent.putExtra("cn.drametro.extra.Sp_idtype", "all");
                intent.putExtra("back_name", getTitle());
                intent.putExtra("cn.drametro.extra.QuyuId", node.id);
                startActivity(intent);//不关闭自己
                return true;
            }
        });

    }


    /**
     * Adapts the Quyu catalog two levels deep; groups and rows share one item layout and show only
     * the node name.
     */
    class MyExpandAdapter extends BaseExpandableListAdapter
    {
        List<CatalogNode> data;

        MyExpandAdapter()
        {
            // The loop below changes the children lists of the returned nodes themselves, so each
            // group grows by one row, and a group that had no children ends up with exactly one.
            data = AssetJsonUtil.getQuyuCatalog(ArealistActivity.this).getRoot().children;
            //在所有二级中插入一个‘全部’
            for (CatalogNode n : data) {
                CatalogNode all = new CatalogNode(n.id, "全部");
                n.children.add(0, all);
            }
        }

        public int getGroupCount()
        {
            return data.size();
        }

        public int getChildrenCount(int groupPosition)
        {
            return data.get(groupPosition).children.size();
        }

        public Object getGroup(int groupPosition)
        {
            CatalogNode node = data.get(groupPosition);
            return node;
        }

        public Object getChild(int groupPosition, int childPosition)
        {
            CatalogNode node = (CatalogNode) getGroup(groupPosition);
            CatalogNode subNode = node.children.get(childPosition);
            return subNode;
        }

        public long getGroupId(int groupPosition)
        {
            return groupPosition;
        }

        /**
         * Packs both positions into one id. For example, group 2, child 3 gives (2 << 16) + 3 =
         * 131075. The shift is done in int, so ids stay distinct only while childPosition is below
         * 65536.
         */
        public long getChildId(int groupPosition, int childPosition)
        {
            //两个都移动16位的算法要注意了，一级index可能没有二级子项，这样就重叠了，所以解决方案是在所有二级中插入一个‘全部’
            return ((groupPosition << 16) + childPosition);
        }

        /**
         * Ids are plain positions, so they stay stable only because nothing here changes the
         * catalog lists after the constructor.
         */
        public boolean hasStableIds()
        {
            return true;
        }

        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
        {
            CatalogNode node = (CatalogNode) getGroup(groupPosition);
            return getView(convertView, node, parent);
        }

        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
        {
            CatalogNode node = (CatalogNode) getChild(groupPosition, childPosition);
            return getView(convertView, node, parent);
        }

        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        /**
         * Reuses convertView when given; this works for both groups and rows because both inflate
         * arealist_item, and only the arealist_name text is rebound.
         */
        private View getView(View convertView, CatalogNode node, ViewGroup parent)
        {
            View view;
            if (convertView != null)
                view = convertView;
            else
                view = View.inflate(parent.getContext(), R.layout.arealist_item, null);

            TextView tv = (TextView) view.findViewById(R.id.arealist_name);
            tv.setText(node.name);

            return view;
        }
    }

}
