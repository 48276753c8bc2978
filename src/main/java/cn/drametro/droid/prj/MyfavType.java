/*
 * Favorite kinds, whose names are stored as text in the favtype column.
 */
package cn.drametro.droid.prj;

public enum MyfavType {
	review, shop;
}
