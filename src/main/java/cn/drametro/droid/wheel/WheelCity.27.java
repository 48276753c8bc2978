/*
 * Builds in-memory trees of administrative divisions, one province per method, for a wheel-style
 * picker to walk level by level. Each get_ method creates a fresh Province and appends City
 * objects to its lisCity list. For Xinjiang, it also appends Area objects to each city's lstArea
 * right after that city is added. The three levels are linked twice: by nesting in the lists, and
 * by each node's parentId holding its parent's Id, with provinces using "0". Province, City and
 * Area are inner classes, so they can only be created through a WheelCity instance, and each keeps
 * a reference to it.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builders that create the province, city and area tree for Xinjiang, Taiwan,
 * Hong Kong and Macau.
 */
public class WheelCity {

	private List<Area> lstArea = new ArrayList<Area>();

	// Xinjiang -- province code 650000
	public Province get_650000(){
		// The three-argument constructor gives the province a parentId of "0", marking it as a
		// top-level node, and starts it with an empty city list.
		Province dao = new Province("650000","0","新疆维吾尔自治区");
		// Assigns a new empty list over the one the constructor already created, so the province
		// still starts with no cities.
		dao.lisCity = new ArrayList<City>();

		// Every city is added first and its areas are appended right after, because each area line
		// reaches its city through get(size() - 1), the last element of lisCity. Moving an area
		// line below a later city add would attach it to the wrong city while its parentId still
		// named the earlier one.
		dao.lisCity.add(new City("650100", "650000","乌鲁木齐市"));
		// The area's parentId is written out by hand rather than read from the city, so it must
		// match the Id of the city added just above; nothing checks that the two agree.
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650102", "650100", "天山区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650103", "650100", "沙依巴克区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650104", "650100", "新市区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650105", "650100", "水磨沟区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650106", "650100", "头屯河区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650107", "650100", "达坂城区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650108", "650100", "东山区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650121", "650100", "乌鲁木齐县"));

		// Worked example: after this add lisCity holds two cities, so get(1) returns 克拉玛依市 and the
		// four areas below land in its lstArea, not in the lstArea of 乌鲁木齐市.
		dao.lisCity.add(new City("650200", "650000","克拉玛依市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650202", "650200", "独山子区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650203", "650200", "克拉玛依区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650204", "650200", "白碱滩区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("650205", "650200", "乌尔禾区"));

		dao.lisCity.add(new City("652100", "650000","吐鲁番地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652101", "652100", "吐鲁番市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652122", "652100", "鄯善县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652123", "652100", "托克逊县"));

		dao.lisCity.add(new City("652200", "650000","哈密地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652201", "652200", "哈密市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652222", "652200", "巴里坤哈萨克自治县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652223", "652200", "伊吾县"));

		dao.lisCity.add(new City("652300", "650000","昌吉回族自治州"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652301", "652300", "昌吉市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652302", "652300", "阜康市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652303", "652300", "米泉市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652323", "652300", "呼图壁县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652324", "652300", "玛纳斯县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652325", "652300", "奇台县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652327", "652300", "吉木萨尔县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652328", "652300", "木垒哈萨克自治县"));

		dao.lisCity.add(new City("652700", "650000","博尔塔拉蒙古自治州"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652701", "652700", "博乐市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652722", "652700", "精河县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652723", "652700", "温泉县"));

		dao.lisCity.add(new City("652800", "650000","巴音郭楞蒙古自治州"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652801", "652800", "库尔勒市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652822", "652800", "轮台县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652823", "652800", "尉犁县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652824", "652800", "若羌县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652825", "652800", "且末县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652826", "652800", "焉耆回族自治县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652827", "652800", "和静县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652828", "652800", "和硕县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652829", "652800", "博湖县"));

		dao.lisCity.add(new City("652900", "650000","阿克苏地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652901", "652900", "阿克苏市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652922", "652900", "温宿县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652923", "652900", "库车县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652924", "652900", "沙雅县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652925", "652900", "新和县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652926", "652900", "拜城县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652927", "652900", "乌什县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652928", "652900", "阿瓦提县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("652929", "652900", "柯坪县"));

		dao.lisCity.add(new City("653000", "650000","克孜勒苏柯尔克孜自治州"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653001", "653000", "阿图什市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653022", "653000", "阿克陶县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653023", "653000", "阿合奇县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653024", "653000", "乌恰县"));

		dao.lisCity.add(new City("653100", "650000","喀什地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653101", "653100", "喀什市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653121", "653100", "疏附县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653122", "653100", "疏勒县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653123", "653100", "英吉沙县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653124", "653100", "泽普县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653125", "653100", "莎车县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653126", "653100", "叶城县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653127", "653100", "麦盖提县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653128", "653100", "岳普湖县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653129", "653100", "伽师县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653130", "653100", "巴楚县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653131", "653100", "塔什库尔干塔吉克自治县"));

		dao.lisCity.add(new City("653200", "650000","和田地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653201", "653200", "和田市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653221", "653200", "和田县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653222", "653200", "墨玉县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653223", "653200", "皮山县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653224", "653200", "洛浦县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653225", "653200", "策勒县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653226", "653200", "于田县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("653227", "653200", "民丰县"));

		dao.lisCity.add(new City("654000", "650000","伊犁哈萨克自治州"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654002", "654000", "伊宁市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654003", "654000", "奎屯市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654021", "654000", "伊宁县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654022", "654000", "察布查尔锡伯自治县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654023", "654000", "霍城县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654024", "654000", "巩留县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654025", "654000", "新源县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654026", "654000", "昭苏县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654027", "654000", "特克斯县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654028", "654000", "尼勒克县"));

		dao.lisCity.add(new City("654200", "650000","塔城地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654201", "654200", "塔城市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654202", "654200", "乌苏市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654221", "654200", "额敏县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654223", "654200", "沙湾县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654224", "654200", "托里县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654225", "654200", "裕民县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654226", "654200", "和布克赛尔蒙古自治县"));

		dao.lisCity.add(new City("654300", "650000","阿勒泰地区"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654301", "654300", "阿勒泰市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654321", "654300", "布尔津县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654322", "654300", "富蕴县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654323", "654300", "福海县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654324", "654300", "哈巴河县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654325", "654300", "青河县"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("654326", "654300", "吉木乃县"));

		// The last of the fifteen Xinjiang cities; its four areas are appended the same way before
		// the province is returned.
		dao.lisCity.add(new City("659000", "650000","省直辖行政单位"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("659001", "659000", "石河子市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("659002", "659000", "阿拉尔市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("659003", "659000", "图木舒克市"));
		dao.lisCity.get(dao.lisCity.size() - 1).lstArea.add(new Area("659004", "659000", "五家渠市"));

		// Each call builds new objects, so a caller may change the returned tree without affecting
		// what later calls return.
		return dao;
	}

	// Taiwan -- province code 710000
	public Province get_710000(){
		// Relies on the three-argument constructor for a ready lisCity; nothing reassigns it here,
		// so the list the constructor makes is the one filled below.
		Province dao = new Province("710000","0","台湾省");
		// Taiwan's cities get no areas, so each lstArea stays an empty list rather than null, and
		// a picker showing the third level finds nothing to list for them.
		dao.lisCity.add(new City("710100", "710000","台北"));
		dao.lisCity.add(new City("710200", "710000","基隆"));
		dao.lisCity.add(new City("710300", "710000","台中"));
		dao.lisCity.add(new City("710400", "710000","台南"));
		dao.lisCity.add(new City("710500", "710000","高雄"));
		dao.lisCity.add(new City("710600", "710000","台东"));
		return dao;
	}

	// Hong Kong -- province code 810000
	public Province get_810000(){
		// Hong Kong is a single city with an empty area list, so the tree is one province, one
		// city and no areas.
		Province dao = new Province("810000","0","香港特别行政区");
		dao.lisCity.add(new City("810100", "810000","香港"));
		return dao;
	}

	// Macau -- province code 820000
	public Province get_820000(){
		// Built the same way as get_810000: one city under the province and no areas.
		Province dao = new Province("820000","0","澳门特别行政区");
		dao.lisCity.add(new City("820100", "820000","澳门"));
		return dao;
	}

	/**
	 * Top level of the tree. Because it is a non-static inner class, code outside WheelCity can
	 * only create an instance as outer.new Province(...), where outer is a WheelCity.
	 */
	public class Province{
		public String Id;
		public String parentId;
		public String Title;
		/**
		 * Child cities in display order; each city's parentId is expected to equal this Id.
		 */
		public List<City> lisCity;

		/**
		 * Copies the given list into a new ArrayList, so later changes to the caller's list don't
		 * change the cities here, while the City objects themselves are shared.
		 */
		public Province(String id,String parent_Id,String title, List<City> lstCity){
			Id = id;
			parentId = parent_Id;
			Title = title;
			// A null list yields an empty one, so lisCity is never null after this constructor.
			lisCity = lstCity == null ? new ArrayList<City>() : new ArrayList<City>(lstCity);
		}

		public Province(String id,String parent_Id,String title){
			Id = id;
			parentId = parent_Id;
			Title = title;
			lisCity = new ArrayList<City>();
		}

		/**
		 * Leaves every field null, including lisCity; assign a list before adding cities, or the
		 * add throws NullPointerException.
		 */
		public Province(){};
	}

	/**
	 * Middle level; parentId holds the Id of the province whose lisCity contains it, and lstArea
	 * holds its areas in display order.
	 */
	public class City{
		public String Id;
		public String parentId;
		public String Title;
		public List<Area> lstArea;

		/**
		 * Unlike the matching Province constructor, this one has no null check: lstcity must not
		 * be null, since the ArrayList copy constructor throws NullPointerException on null.
		 */
		public City(String id,String parent_Id,String title, List<Area> lstcity){
			Id = id;
			parentId = parent_Id;
			Title = title;
			lstArea = new ArrayList<Area>(lstcity);
		}

		/**
		 * The constructor every builder above uses; it starts with an empty lstArea so the area
		 * lines can append straight away.
		 */
		public City(String id,String parent_Id,String title){
			Id = id;
			parentId = parent_Id;
			Title = title;
			lstArea = new ArrayList<Area>();
		}

		/**
		 * Leaves lstArea null, so adding areas needs a list assigned first.
		 */
		public City(){};
	}

	/**
	 * Leaf level: it has no child list, only its own Id, its city's Id in parentId, and a display
	 * Title.
	 */
	public class Area{
		public String Id;
		public String parentId;
		public String Title;

		public Area(String id,String parent_Id,String title){
			Id = id;
			parentId = parent_Id;
			Title = title;
		}
	}
	
}
