/*
 * Holds one message row's avatar, three text views and network image for reuse.
 */
package cn.drametro.droid.app.message;

import android.widget.TextView;

import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.Sixin_NetworkImageView;

class you_img {
	Head_NetworkImageView image;
	TextView text;
	TextView time;
	Sixin_NetworkImageView content;
	TextView text_size;
}
