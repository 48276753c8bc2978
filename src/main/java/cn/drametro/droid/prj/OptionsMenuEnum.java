/*
 * Serializable set of identifiers for options menu actions.
 */
package cn.drametro.droid.prj;

import java.io.Serializable;

public enum OptionsMenuEnum implements Serializable {
	home, reload, fav,hidden,show;
}
