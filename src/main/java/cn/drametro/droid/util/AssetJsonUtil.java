/*
 * Loads filter options from JSON files in the app's assets and turns them into rows for a list
 * adapter. Gson parses each file either as a flat list of CatalogNode or as one root node, which
 * is then wrapped in a Catalog. The id lookups read and parse their file again on every call. The
 * getItems overloads that take a selectedId build FilterItem rows, give each row a nesting level
 * and mark the row whose id matches the selection.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.util.Log;

import cn.drametro.droid.data.Catalog;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.widget.FilterItem;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mapi.util.FileUtil;

public class AssetJsonUtil {

	/**
	 * Parses the asset as a JSON array. A read failure is logged, shown as a toast and gives an
	 * empty list, so a failed read never returns null to callers.
	 */
	private static List<CatalogNode> getItems(Activity ctx, String filename) {
		List<CatalogNode> list;
		try {
			String json = FileUtil.readAssets(ctx, filename);
			list = GsonUtil.create().fromJson(json,
					new TypeToken<List<CatalogNode>>() {
					}.getType());
		} catch (IOException ex) {
			Log.e("AssetsUtil", "[error]", ex);
			DlgUtil.toast(ctx, "[error]" + ex);
			list = new ArrayList<CatalogNode>();
		}
		return list;
	}
	
	private static Catalog getCatalog(Activity ctx, String filename) {
		CatalogNode root;
		try {
			String json = FileUtil.readAssets(ctx, filename);
			root = GsonUtil.create().fromJson(json,
					CatalogNode.class);
		} catch (IOException ex) {
			Log.e("AssetsUtil", "[error]", ex);
			DlgUtil.toast(ctx, "[error]" + ex);
			// An empty node keeps the returned Catalog usable when the asset cannot be read.
			root = new CatalogNode();
		}
		return new Catalog(root);
	}

	public static Catalog getQuyuCatalog(Activity ctx) {
		return getCatalog(ctx, "quyu.json");
	}

	public static Catalog getLeibieCatalog(Activity ctx) {
		return getCatalog(ctx, "leibie.json");
	}

	public static List<CatalogNode> getDistanceItems(Activity ctx) {
		return getItems(ctx, "distance.json");
	}
	public static List<CatalogNode> getHuodongItems(Activity ctx) {
		return getItems(ctx, "huodong.json");
	}
	public static Catalog getHuodongCatalog(Activity ctx) {
		return getCatalog(ctx, "huodong.json");
	}

	public static CatalogNode getDistanceItemById(Activity ctx, String id) {
		List<CatalogNode> lst = getItems(ctx, "distance.json");
		for (CatalogNode item : lst) {
			if (item.id.equals(id))
				return item;
		}
		// An unknown id gives a new empty node rather than null. Every node in the file needs a
		// non-null id, because equals is called on it.
		return new CatalogNode();
	}
	public static CatalogNode getHuodongItemById(Activity ctx, String id) {
		List<CatalogNode> lst = getItems(ctx, "huodong.json");
		for (CatalogNode item : lst) {
			if (item.id.equals(id))
				return item;
		}
		return new CatalogNode();
	}

	public static List<CatalogNode> getSortItems(Activity ctx) {
		return getItems(ctx, "sort.json");
	}

	public static List<CatalogNode> getSortItems(Activity ctx, String filename) {
		return getItems(ctx, filename);
	}

	public static CatalogNode getSortItemById(Activity ctx, String id) {
		return getSortItemById(ctx, id, "sort.json");
	}

	public static CatalogNode getSortItemById(Activity ctx, String id,
			String filename) {
		List<CatalogNode> lst = getItems(ctx, filename);
		for (CatalogNode item : lst) {
			if (item.id.equals(id))
				return item;
		}
		return new CatalogNode();
	}

	private static List<ListAdapterItem> getRootItems(Activity ctx,
			Catalog catalog) {
		List<ListAdapterItem> data = new ArrayList<ListAdapterItem>();

		CatalogNode root = catalog.getRoot();
		// The root row goes at level 0, then each direct child at level 1.
		data.add(new FilterItem(ctx, root, 0));

		List<CatalogNode> lst = root.children;
		for (CatalogNode x : lst) {
			FilterItem e = new FilterItem(ctx, x, 1);
			data.add(e);
		}

		return data;
	}

	public static List<ListAdapterItem> getItems(Activity ctx, Catalog catalog,
			String selectedId) {
		// A blank selection, or an id that is not in the catalog, falls back to the root listing.
		if (Catalog.isIdBlank(selectedId)) {
			// 显示顶级父亲
			return getRootItems(ctx, catalog);
		} else {
			Log.d("[AssetJsonUtil]", "selectedId=" + selectedId);
			CatalogNode currItem = catalog.getItemById(selectedId);
			if (currItem != null) {
				// 从根节点到当前节点的路径
				List<CatalogNode> parents = new ArrayList<CatalogNode>();

				// Walks the parent links up from the selected node and inserts each one at the
				// front, so the list starts at the root. For example, root A, child B and selected
				// grandchild C give [A, B, C] at levels 0, 1 and 2.
				CatalogNode p = currItem;
				while (p != null) {
					parents.add(0, p);
					p = p.parent;
				}

				List<ListAdapterItem> data = new ArrayList<ListAdapterItem>();
				int level = 0;
				for (CatalogNode pItem : parents) {
					FilterItem e = new FilterItem(ctx, pItem, level);
					data.add(e);
					if (pItem.id.equals(selectedId))
						e.selected = true;
					level++;
				}

				// The selected node's children follow one level deeper, which is level 3 in that
				// example.
				for (CatalogNode x : currItem.children) {
					FilterItem e = new FilterItem(ctx, x, level);
					data.add(e);
					if (x.id.equals(selectedId))
						e.selected = true;
				}
				Log.d("[AssetJsonUtil]", data.toString());
				return data;
			} else {
				return getRootItems(ctx, catalog);
			}
		}
	}

	public static List<ListAdapterItem> getItems(Activity ctx,
			List<CatalogNode> lst, String selectedId) {
		// Flat variant: every row sits at level 0, and each row whose id equals selectedId is
		// marked.
		List<ListAdapterItem> data = new ArrayList<ListAdapterItem>();
		for (CatalogNode x : lst) {
			FilterItem e = new FilterItem(ctx, x, 0);
			data.add(e);
			if (x.id.equals(selectedId))
				e.selected = true;
		}
		return data;
	}
}
