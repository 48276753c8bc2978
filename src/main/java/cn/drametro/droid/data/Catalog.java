/*
 * Wraps a tree of CatalogNode, linking each child to its parent at construction and looking nodes
 * up by id with a depth-first search from the root.
 */
package cn.drametro.droid.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Catalog {

	private CatalogNode root = null;

	public Catalog(CatalogNode root) {
		this.root = root;

		initNodes(root);
	}

	public CatalogNode getRoot() {
		return root;
	}

	/**
	 * Recursively sets parent on every descendant, overwriting any earlier link.
	 */
	private void initNodes(CatalogNode parent) {
		List<CatalogNode> lst = parent.children;

		for (CatalogNode x : lst) {
			x.parent = parent;
			initNodes(x);
		}
	}

	/**
	 * Checks a node before its children, so with duplicate ids the first match in pre-order wins;
	 * returns null when the id is absent.
	 */
	private CatalogNode findNode(CatalogNode parent, String nodeId) {
		if (parent.id.equals(nodeId)) {
			return parent;
		} else {
			for (CatalogNode x : parent.children) {
				CatalogNode r = findNode(x, nodeId);

				if (r != null) {
					return r;
				}
			}
		}

		return null;
	}

	public List<CatalogNode> getNodeChildren(String nodeId) {
		CatalogNode item = findNode(root, nodeId);

		// Returns the found node's own children list, so changes to it alter the tree.
		return (item != null) ? item.children : new ArrayList<CatalogNode>();
	}

	public static boolean isIdBlank(String id) {
		return id == null || id.equals("");
	}

	public CatalogNode getParentItem(String id) {
		CatalogNode item = getItemById(id);
		return (item == null) ? null : item.parent;
	}

	/**
	 * Never returns null: an unknown id yields a fresh empty node whose parent is null, so
	 * getParentItem returns null for it.
	 */
	public CatalogNode getItemById(String id) {
		CatalogNode node = findNode(root, id);
		return (node == null) ? new CatalogNode() : node;
	}

}
