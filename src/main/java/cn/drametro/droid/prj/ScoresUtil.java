/*
 * Maps a score from 0 to 4 to its label with the number appended, e.g. 2 gives 好(2); any other
 * value yields an empty string.
 */
package cn.drametro.droid.prj;

public class ScoresUtil {
public static String getScores(int i){
	String result = "";
	switch(i){
	case 1:
	     result = "一般(1)";
		break;
	case 2:
		result = "好(2)";
		break;
	case 3:
		result = "很好(3)";
		break;
	case 4:
		result = "非常好(4)";
		break;
	case 0:
		result = "差(0)";
		break;
	}
	return result;
}
}
