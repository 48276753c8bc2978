/*
 * Builds an in-memory three-level tree of regions: a province holds a list of cities, and each
 * city holds a list of areas. Every node carries a string Id, the Id of its parent in parentId,
 * and a display title. The three node types are non-static inner classes, so they can only be
 * created through a WheelCity instance; get_610000 does this implicitly through this. That method
 * creates one fixed province, appends cities one at a time, and fills each city with its areas
 * before moving to the next. No state is kept between calls, so each call returns a fresh,
 * independent tree.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own; an instance exists only to own and create the non-static City, Area
 * and Province objects and to supply the hard-coded province data.
 */
public class WheelCity {

	// ==========================================================
	// 市的信息
	// ==========================================================
	public class City{
		/**
		 * Key that child Area objects repeat in their parentId; for example, the first city built
		 * in get_610000 has "610100" and its areas carry "610100" as parentId.
		 */
		public String Id;
		/**
		 * Holds the Id of the owning Province, "610000" for every city made in this class; it is
		 * passed in by hand and never checked against the list the city is added to.
		 */
		public String parentId;
		/**
		 * Display text for the city; nothing here parses or compares it.
		 */
		public String Title;
		/**
		 * Ordered list of the city's areas; get_610000 appends to it directly, so it must be
		 * non-null before any add, which only the two argument-taking constructors guarantee.
		 */
		public List<Area> lstArea;
		
		/**
		 * Copies lstarea into a new ArrayList, so later adds or removes on the caller's list do
		 * not change this city's areas, though both lists share the same Area objects.
		 */
		public City(String id, String parentid, String title, List<Area> lstarea){
			Id = id;
			parentId = parentid;
			Title = title;
			// A null lstarea makes the ArrayList copy constructor throw NullPointerException here,
			// since this constructor does not treat null as empty the way Province's does.
			lstArea = new ArrayList<Area>(lstarea);
		}
		
		/**
		 * Starts with an empty, mutable area list, which get_610000 relies on when it appends
		 * areas right after adding the city.
		 */
		public City(String id, String parentid, String title){
			Id = id;
			parentId = parentid;
			Title = title;
			lstArea = new ArrayList<Area>();
		}
		
		/**
		 * Leaves every field null, including lstArea, so a caller must assign the list before
		 * adding areas or the add throws NullPointerException.
		 */
		public City(){
			
		}
	}
	
	// ==========================================================
	// 区的信息
	// ==========================================================
	public class Area{
		/**
		 * Follows the same key scheme as City; since areas are the leaf level, no node below uses
		 * this Id as a parentId.
		 */
		public String Id;
		/**
		 * Holds the Id of the City whose list contains this area, e.g. "610200" for the four areas
		 * added right after that city; the string is written out by hand, not taken from the list
		 * the area is added to.
		 */
		public String parentId;
		public String Title;
		
		/**
		 * Stores the three strings as given and has no list field, because areas are the bottom of
		 * the tree.
		 */
		public Area(String id, String parentid, String title){
			Id = id;
			parentId = parentid;
			Title = title;
		}
	}
	
	// ==========================================================
	// 省的信息
	// ==========================================================
	public class Province{
		/**
		 * Key matched by the parentId of every City built under this province.
		 */
		public String Id;
		/**
		 * Set to "0" by get_610000, a value that no node in the built tree uses as its Id, so the
		 * province has no parent inside the tree.
		 */
		public String parentId;
		public String Title;
		/**
		 * Ordered list of cities, kept in insertion order; get_610000 relies on the last element
		 * always being the city added most recently.
		 */
		public List<City> lisCity;
		
		/**
		 * Treats a null lstcity as an empty list; otherwise copies it into a new ArrayList, so the
		 * caller's list and this one can grow independently while sharing the same City objects.
		 */
		public Province(String id, String parentid, String title, List<City> lstcity){
			Id = id;
			parentId = parentid;
			Title = title;
			lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
		}
		
		/**
		 * Starts with an empty, mutable city list ready for appends.
		 */
		public Province(String id, String parentid, String title){
			Id = id;
			parentId = parentid;
			Title = title;
			lisCity = new ArrayList<City>();
		}
		
		/**
		 * Leaves lisCity null, so it must be assigned before any city is added.
		 */
		public Province(){
			
		}
	}
	
	/**
	 * Builds the whole province tree from hard-coded ids and titles and returns it. Each city is
	 * appended to lisCity, and every area that follows is added to lisCity.get(size()-1), the city
	 * just appended. Areas land in the right city only because of statement order, so a new area
	 * must go after its city's add and before the next city's. Traced: after "610100" is added,
	 * size is 1 and index 0 receives the next thirteen areas; adding "610200" makes size 2, so
	 * index 1 receives the following four.
	 */
	public Province get_610000(){
		// 610000 陕西
		Province province= new Province("610000", "0", "陕西省");
		// Replaces the empty list the three-argument constructor already made with another empty
		// list, so the tree still starts with zero cities before the first append.
		province.lisCity = new ArrayList<City>();
		
		// city="西安市"树
		province.lisCity.add(new City("610100","610000","西安市"));
		
		// area="新城区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610102", "610100", "新城区"));
		// area="碑林区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610103", "610100", "碑林区"));
		// area="莲湖区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610104", "610100", "莲湖区"));
		// area="灞桥区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610111", "610100", "灞桥区"));
		// area="未央区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610112", "610100", "未央区"));
		// area="雁塔区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610113", "610100", "雁塔区"));
		// area="阎良区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610114", "610100", "阎良区"));
		// area="临潼区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610115", "610100", "临潼区"));
		// area="长安区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610116", "610100", "长安区"));
		// area="蓝田县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610122", "610100", "蓝田县"));
		// area="周至县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610124", "610100", "周至县"));
		// area="户　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610125", "610100", "户　县"));
		// area="高陵县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610126", "610100", "高陵县"));
		
		// city="铜川市"树
		province.lisCity.add(new City("610200","610000","铜川市"));
		
		// area="王益区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610202", "610200", "王益区"));
		// area="印台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610203", "610200", "印台区"));
		// area="耀州区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610204", "610200", "耀州区"));
		// area="宜君县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610222", "610200", "宜君县"));
		
		// city="宝鸡市"树
		province.lisCity.add(new City("610300","610000","宝鸡市"));
		
		// area="渭滨区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610302", "610300", "渭滨区"));
		// area="金台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610303", "610300", "金台区"));
		// area="陈仓区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610304", "610300", "陈仓区"));
		// area="凤翔县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610322", "610300", "凤翔县"));
		// area="岐山县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610323", "610300", "岐山县"));
		// area="扶风县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610324", "610300", "扶风县"));
		// area="眉　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610326", "610300", "眉　县"));
		// area="陇　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610327", "610300", "陇　县"));
		// area="千阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610328", "610300", "千阳县"));
		// area="麟游县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610329", "610300", "麟游县"));
		// area="凤　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610330", "610300", "凤　县"));
		// area="太白县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610331", "610300", "太白县"));
		
		// city="咸阳市"树
		province.lisCity.add(new City("610400","610000","咸阳市"));
		
		// area="秦都区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610402", "610400", "秦都区"));
		// area="杨凌区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610403", "610400", "杨凌区"));
		// area="渭城区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610404", "610400", "渭城区"));
		// area="三原县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610422", "610400", "三原县"));
		// area="泾阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610423", "610400", "泾阳县"));
		// area="乾　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610424", "610400", "乾　县"));
		// area="礼泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610425", "610400", "礼泉县"));
		// area="永寿县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610426", "610400", "永寿县"));
		// area="彬　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610427", "610400", "彬　县"));
		// area="长武县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610428", "610400", "长武县"));
		// area="旬邑县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610429", "610400", "旬邑县"));
		// area="淳化县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610430", "610400", "淳化县"));
		// area="武功县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610431", "610400", "武功县"));
		// area="兴平市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610481", "610400", "兴平市"));
		
		// city="渭南市"树
		province.lisCity.add(new City("610500","610000","渭南市"));
		
		// area="临渭区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610502", "610500", "临渭区"));
		// area="华　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610521", "610500", "华　县"));
		// area="潼关县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610522", "610500", "潼关县"));
		// area="大荔县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610523", "610500", "大荔县"));
		// area="合阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610524", "610500", "合阳县"));
		// area="澄城县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610525", "610500", "澄城县"));
		// area="蒲城县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610526", "610500", "蒲城县"));
		// area="白水县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610527", "610500", "白水县"));
		// area="富平县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610528", "610500", "富平县"));
		// area="韩城市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610581", "610500", "韩城市"));
		// area="华阴市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610582", "610500", "华阴市"));
		
		// city="延安市"树
		province.lisCity.add(new City("610600","610000","延安市"));
		
		// area="宝塔区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610602", "610600", "宝塔区"));
		// area="延长县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610621", "610600", "延长县"));
		// area="延川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610622", "610600", "延川县"));
		// area="子长县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610623", "610600", "子长县"));
		// area="安塞县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610624", "610600", "安塞县"));
		// area="志丹县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610625", "610600", "志丹县"));
		// area="吴旗县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610626", "610600", "吴旗县"));
		// area="甘泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610627", "610600", "甘泉县"));
		// area="富　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610628", "610600", "富　县"));
		// area="洛川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610629", "610600", "洛川县"));
		// area="宜川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610630", "610600", "宜川县"));
		// area="黄龙县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610631", "610600", "黄龙县"));
		// area="黄陵县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610632", "610600", "黄陵县"));
		
		// city="汉中市"树
		province.lisCity.add(new City("610700","610000","汉中市"));
		
		// area="汉台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610702", "610700", "汉台区"));
		// area="南郑县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610721", "610700", "南郑县"));
		// area="城固县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610722", "610700", "城固县"));
		// area="洋　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610723", "610700", "洋　县"));
		// area="西乡县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610724", "610700", "西乡县"));
		// area="勉　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610725", "610700", "勉　县"));
		// area="宁强县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610726", "610700", "宁强县"));
		// area="略阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610727", "610700", "略阳县"));
		// area="镇巴县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610728", "610700", "镇巴县"));
		// area="留坝县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610729", "610700", "留坝县"));
		// area="佛坪县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610730", "610700", "佛坪县"));
		
		// city="榆林市"树
		province.lisCity.add(new City("610800","610000","榆林市"));
		
		// area="榆阳区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610802", "610800", "榆阳区"));
		// area="神木县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610821", "610800", "神木县"));
		// area="府谷县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610822", "610800", "府谷县"));
		// area="横山县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610823", "610800", "横山县"));
		// area="靖边县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610824", "610800", "靖边县"));
		// area="定边县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610825", "610800", "定边县"));
		// area="绥德县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610826", "610800", "绥德县"));
		// area="米脂县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610827", "610800", "米脂县"));
		// area="佳　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610828", "610800", "佳　县"));
		// area="吴堡县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610829", "610800", "吴堡县"));
		// area="清涧县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610830", "610800", "清涧县"));
		// area="子洲县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610831", "610800", "子洲县"));
		
		// city="安康市"树
		province.lisCity.add(new City("610900","610000","安康市"));
		
		// area="汉滨区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610902", "610900", "汉滨区"));
		// area="汉阴县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610921", "610900", "汉阴县"));
		// area="石泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610922", "610900", "石泉县"));
		// area="宁陕县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610923", "610900", "宁陕县"));
		// area="紫阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610924", "610900", "紫阳县"));
		// area="岚皋县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610925", "610900", "岚皋县"));
		// area="平利县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610926", "610900", "平利县"));
		// area="镇坪县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610927", "610900", "镇坪县"));
		// area="旬阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610928", "610900", "旬阳县"));
		// area="白河县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610929", "610900", "白河县"));
		
		// city="商洛市"树
		province.lisCity.add(new City("611000","610000","商洛市"));
		
		// area="商州区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611002", "611000", "商州区"));
		// area="洛南县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611021", "611000", "洛南县"));
		// area="丹凤县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611022", "611000", "丹凤县"));
		// area="商南县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611023", "611000", "商南县"));
		// area="山阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611024", "611000", "山阳县"));
		// area="镇安县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611025", "611000", "镇安县"));
		// area="柞水县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611026", "611000", "柞水县"));
		// Returns a tree of ten cities and 107 areas whose lists are ordinary mutable ArrayLists
		// owned by the caller; changing them cannot affect later calls, because each call builds
		// everything anew.
		return province;
	}
}
