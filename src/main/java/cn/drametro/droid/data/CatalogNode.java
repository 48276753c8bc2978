/*
 * Tree node with an id, a name, a parent link and a child list; parent stays null until Catalog
 * links the tree, since addChild does not set it.
 */
package cn.drametro.droid.data;

import java.util.ArrayList;
import java.util.List;

public class CatalogNode {

	public String id = "";

	public String name = "";

	public CatalogNode parent = null;

	public List<CatalogNode> children = new ArrayList<CatalogNode>();

	public CatalogNode() {
	}

	public CatalogNode(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public void addChild(CatalogNode c) {
		children.add(c);
	}
}
