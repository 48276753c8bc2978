package cn.drametro.droid.widget;

import android.view.animation.Animation;

/**
 * Animation that takes the editor back to its focus (返回编辑焦点). HandlerphotoActivity only
 * holds and clears a reference to one; it adds no transformation of its own.
 */
public class ReverseAnimation extends Animation {
}
