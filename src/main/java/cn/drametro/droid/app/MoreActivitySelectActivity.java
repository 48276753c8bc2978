/*
 * Offers a two-level category list from the bundled catalog and opens SearchListActivity for the
 * choice, always with Sp_idtype "zft". The header row starts a search with no category and passes
 * this screen's title as back_name. A child row passes its node id as LeixingId. The adapter adds
 * an extra first child to each group that carries the group's own id, so choosing it searches the
 * whole group.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.SearchListActivity;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.util.AssetJsonUtil;

import java.util.List;

//分类
public class MoreActivitySelectActivity extends BaseActivity{
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopsearch_arealist);
		String title = getTitle() + "";
	    ((TextView) findViewById(R.id.tab_title)).setText(getTitle());
	      // 获取上层页传过来显示信息数据
        Intent intent = getIntent();
        String back_name = intent.getStringExtra("back_name");
	    Button btnb = ((Button) findViewById(R.id.back_name));
	    btnb.setText("返回");
	    btnb.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	            finish();
	        }
	    });
		ExpandableListView thelist = (ExpandableListView) this.findViewById(R.id.thelist); 
	
		View header = View.inflate(this, R.layout.allshoplist_item_header,
				null);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			Intent intent = new Intent(MoreActivitySelectActivity.this,
						SearchListActivity.class);
		      
		        intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
		        // 选择全部时将本页标题作为返回按钮文字传参
		        intent.putExtra("back_name", getTitle());
		        startActivity(intent);
			}
		});
		// The header cannot be selected as a list item (third argument false), so it responds only
		// through its own click listener. Its data tag is "allshop".
		thelist.addHeaderView(header, "allshop", false);
		thelist.setAdapter(new MyExpandAdapter());
		thelist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
		       
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
			    // Child positions come from the adapter, so the "全部" entry at index 0 yields the
			    // group's own id.
			    MyExpandAdapter adp = (MyExpandAdapter) parent.getExpandableListAdapter();
                CatalogNode node = (CatalogNode) adp.getChild(groupPosition, childPosition);
				Intent intent = new Intent(MoreActivitySelectActivity.this,SearchListActivity.class);
		        intent.putExtra("cn.drametro.extra.LeixingId", node.id);
		        intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
				startActivity(intent);
				return true;
			}
		});
		
	}

	// ExpandableListView Adapter
	class MyExpandAdapter extends BaseExpandableListAdapter {
		/**
		 * The top-level groups are the children of the catalog root, and each group's children are
		 * its rows.
		 */
		List<CatalogNode> data = AssetJsonUtil.getLeibieCatalog(
				MoreActivitySelectActivity.this).getRoot().children;

		/**
		 * Inserts a "全部" node with the parent's id at index 0 of every group. This edits the
		 * loaded children lists in place, so each group's count grows by one.
		 */
		MyExpandAdapter() {
			for (CatalogNode n : data) {
				CatalogNode all = new CatalogNode(n.id, "全部");
				n.children.add(0, all);
			}
		}

		public int getGroupCount() {
			return data.size();
		}

		public int getChildrenCount(int groupPosition) {
			return data.get(groupPosition).children.size();
		}

		public Object getGroup(int groupPosition) {
			CatalogNode node = (CatalogNode) data.get(groupPosition);
			return node;
		}

		public Object getChild(int groupPosition, int childPosition) {
			CatalogNode node = (CatalogNode) getGroup(groupPosition);
			CatalogNode catalogNode = node.children.get(childPosition);
			return catalogNode;
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public long getChildId(int groupPosition, int childPosition) {
			// Packs both positions into one id: group 2, child 3 gives 2*65536+3 = 131075. Ids
			// stay distinct while a group has fewer than 65536 children, which hasStableIds relies
			// on.
			return (groupPosition << 16) + childPosition;
		}

		public boolean hasStableIds() {
			return true;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			CatalogNode node = (CatalogNode) getGroup(groupPosition);

			return getView(convertView, node, parent);
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			CatalogNode node = (CatalogNode) getChild(groupPosition,
					childPosition);

			return getView(convertView, node, parent);
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
		/**
		 * Groups and children share one row layout and show only the node name. A recycled row is
		 * reused as is and just relabelled.
		 */
		private View getView(View convertView, CatalogNode node,
				ViewGroup parent) {
			View row;

			if (convertView != null) {
				row = convertView;
			} else {
				row = View.inflate(parent.getContext(), R.layout.arealist_item,
						null);
			}

			TextView tv = (TextView) row.findViewById(R.id.arealist_name);
			tv.setText(node.name);

			return row;
		}
	}
}
