package cn.drametro.droid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Picture effects (图片特效) done pixel by pixel. Every effect returns a new bitmap and leaves
 * the source untouched, so each one can start again from the original.
 */
public class ImageSpecific {

	public ImageSpecific(Context context) {
	}

	/**
	 * Codes as HandlerphotoActivity maps its grid: 0 原图, 1 黑白, 2 怀旧, 3 模糊, 4 底片, 5 浮雕,
	 * 6 锐化, 7 像框, 8 光照, 9 霓虹, 10 光影, 11 黑花纹, 12 圆角, 13 倒影. Code 0 and unknown codes
	 * return the source itself.
	 */
	public Bitmap imageSpecific(Bitmap bmp, int code) {
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		int[] src = new int[w * h];
		bmp.getPixels(src, 0, w, 0, 0, w, h);
		switch (code) {
		case 1:
			return create(grey(src), w, h);
		case 2:
			return create(nostalgia(src), w, h);
		case 3:
			return create(blur(src, w, h), w, h);
		case 4:
			return create(negative(src), w, h);
		case 5:
			// Brightness difference along the diagonal, lifted to mid grey.
			return create(grey(convolve(src, w, h, new int[] { -1, -1, 0, -1, 0, 1, 0, 1, 1 },
					1, 128)), w, h);
		case 6:
			return create(convolve(src, w, h, new int[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, 1, 0),
					w, h);
		case 7:
			return create(frame(src, w, h), w, h);
		case 8:
			return create(light(src, w, h), w, h);
		case 9:
			return create(neon(src, w, h), w, h);
		case 10:
			return create(glow(src, w, h), w, h);
		case 11:
			return create(pattern(src, w, h), w, h);
		case 12:
			return create(roundCorner(src, w, h), w, h);
		case 13:
			return reflection(src, w, h);
		default:
			return bmp;
		}
	}

	private static Bitmap create(int[] pixels, int w, int h) {
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}

	// 黑白: luminance
	private static int[] grey(int[] src) {
		int[] out = new int[src.length];
		for (int i = 0; i < src.length; i++) {
			int c = src[i];
			int y = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
			out[i] = Color.argb(Color.alpha(c), y, y, y);
		}
		return out;
	}

	// 怀旧: sepia tone
	private static int[] nostalgia(int[] src) {
		int[] out = new int[src.length];
		for (int i = 0; i < src.length; i++) {
			int c = src[i];
			int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
			out[i] = Color.argb(Color.alpha(c),
					clamp((int) (0.393 * r + 0.769 * g + 0.189 * b)),
					clamp((int) (0.349 * r + 0.686 * g + 0.168 * b)),
					clamp((int) (0.272 * r + 0.534 * g + 0.131 * b)));
		}
		return out;
	}

	// 模糊: 3x3 Gaussian
	private static int[] blur(int[] src, int w, int h) {
		return convolve(src, w, h, new int[] { 1, 2, 1, 2, 4, 2, 1, 2, 1 }, 16, 0);
	}

	// 底片
	private static int[] negative(int[] src) {
		int[] out = new int[src.length];
		for (int i = 0; i < src.length; i++) {
			int c = src[i];
			out[i] = Color.argb(Color.alpha(c), 255 - Color.red(c), 255 - Color.green(c),
					255 - Color.blue(c));
		}
		return out;
	}

	/**
	 * 3x3 kernel (row by row) on each colour channel: sum / div + offset. Edge pixels repeat the
	 * border; alpha is kept.
	 */
	private static int[] convolve(int[] src, int w, int h, int[] k, int div, int offset) {
		int[] out = new int[src.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int r = 0, g = 0, b = 0, i = 0;
				for (int dy = -1; dy <= 1; dy++) {
					int yy = Math.min(h - 1, Math.max(0, y + dy));
					for (int dx = -1; dx <= 1; dx++) {
						int xx = Math.min(w - 1, Math.max(0, x + dx));
						int c = src[yy * w + xx];
						r += Color.red(c) * k[i];
						g += Color.green(c) * k[i];
						b += Color.blue(c) * k[i];
						i++;
					}
				}
				out[y * w + x] = Color.argb(Color.alpha(src[y * w + x]), clamp(r / div + offset),
						clamp(g / div + offset), clamp(b / div + offset));
			}
		}
		return out;
	}

	// 像框: a dark wood border with a thin gold inner edge
	private static int[] frame(int[] src, int w, int h) {
		int[] out = src.clone();
		int border = Math.max(3, Math.min(w, h) / 15);
		int gold = border * 2 / 3;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int d = Math.min(Math.min(x, w - 1 - x), Math.min(y, h - 1 - y));
				if (d < gold) {
					out[y * w + x] = 0xFF5C3A1E;
				} else if (d < border) {
					out[y * w + x] = 0xFFD4AF37;
				}
			}
		}
		return out;
	}

	// 光照: a light spot at the centre, brightest in the middle and fading to the edge
	private static int[] light(int[] src, int w, int h) {
		int[] out = new int[src.length];
		int cx = w / 2, cy = h / 2;
		int radius = Math.max(1, Math.min(w, h) / 2);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = src[y * w + x];
				double dist = Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy));
				int add = dist < radius ? (int) (150 * (1 - dist / radius)) : 0;
				out[y * w + x] = Color.argb(Color.alpha(c), clamp(Color.red(c) + add),
						clamp(Color.green(c) + add), clamp(Color.blue(c) + add));
			}
		}
		return out;
	}

	// 霓虹: bright colour edges on black (gradient towards the right and lower neighbours)
	private static int[] neon(int[] src, int w, int h) {
		int[] out = new int[src.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = src[y * w + x];
				int right = src[y * w + Math.min(w - 1, x + 1)];
				int below = src[Math.min(h - 1, y + 1) * w + x];
				out[y * w + x] = Color.argb(Color.alpha(c),
						edge(Color.red(c), Color.red(right), Color.red(below)),
						edge(Color.green(c), Color.green(right), Color.green(below)),
						edge(Color.blue(c), Color.blue(right), Color.blue(below)));
			}
		}
		return out;
	}

	private static int edge(int c, int right, int below) {
		return clamp((int) (2 * Math.sqrt((c - right) * (c - right) + (c - below) * (c - below))));
	}

	// 光影: soft glow, the picture "screen"-blended with a blurred copy of itself
	private static int[] glow(int[] src, int w, int h) {
		int[] soft = blur(blur(src, w, h), w, h);
		int[] out = new int[src.length];
		for (int i = 0; i < src.length; i++) {
			int c = src[i], s = soft[i];
			out[i] = Color.argb(Color.alpha(c), screen(Color.red(c), Color.red(s)),
					screen(Color.green(c), Color.green(s)), screen(Color.blue(c), Color.blue(s)));
		}
		return out;
	}

	private static int screen(int a, int b) {
		return 255 - (255 - a) * (255 - b) / 255;
	}

	// 黑花纹: a black diamond lattice over the picture
	private static int[] pattern(int[] src, int w, int h) {
		int[] out = src.clone();
		int step = 12;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				if ((x + y) % step == 0 || (x - y + h * step) % step == 0) {
					out[y * w + x] = Color.argb(Color.alpha(src[y * w + x]), 0, 0, 0);
				}
			}
		}
		return out;
	}

	// 圆角: pixels outside the corner arcs become transparent
	private static int[] roundCorner(int[] src, int w, int h) {
		int[] out = src.clone();
		int r = Math.max(1, Math.min(w, h) / 8);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Distance into the corner square, measured from the arc's centre.
				int dx = x < r ? r - x : (x >= w - r ? x - (w - 1 - r) : 0);
				int dy = y < r ? r - y : (y >= h - r ? y - (h - 1 - r) : 0);
				if (dx * dx + dy * dy > r * r) {
					out[y * w + x] = Color.TRANSPARENT;
				}
			}
		}
		return out;
	}

	// 倒影: the picture, a 4 px gap, then the lower half mirrored and fading out
	private static Bitmap reflection(int[] src, int w, int h) {
		int gap = 4;
		int rh = h / 2;
		int th = h + gap + rh;
		int[] out = new int[w * th];
		System.arraycopy(src, 0, out, 0, w * h);
		for (int y = 0; y < rh; y++) {
			int alpha = 0x80 * (rh - y) / rh;
			int from = (h - 1 - y) * w;
			int to = (h + gap + y) * w;
			for (int x = 0; x < w; x++) {
				int c = src[from + x];
				out[to + x] = Color.argb(Color.alpha(c) * alpha / 255, Color.red(c),
						Color.green(c), Color.blue(c));
			}
		}
		return create(out, w, th);
	}
}
