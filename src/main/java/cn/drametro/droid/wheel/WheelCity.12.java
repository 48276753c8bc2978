/*
 * Builds an in-memory region tree with three levels, province to city to area, and returns it from
 * one factory method that fills it with the Jiangxi entries. Each level is a plain holder with
 * public Id, parentId and Title strings, and its children sit in a public mutable list. Parent and
 * child are therefore linked twice: by containment, and by the child's parentId equalling the
 * parent's Id. The three holders are inner classes, so every instance belongs to a WheelCity
 * object, and get_360000 creates them through its own instance. Each call builds a new tree, so a
 * caller may edit the result without affecting later calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested Area, City and Province types and the province data for Jiangxi.
 */
public class WheelCity {
	/**
	 * Leaf of the tree, with no children. Its parentId matches the Id of the City whose lstArea
	 * holds it, and every entry in get_360000 keeps that rule.
	 */
	public class Area {
		/**
		 * Stores the three strings as given, with no checks, so null or empty values are kept
		 * unchanged.
		 */
		public Area(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;
		}

		public String Id;
		public String parentId;
		public String Title;
	}
	/**
	 * Middle level of the tree, holding one city's areas in lstArea in the order they were added.
	 */
	public class City {
		/**
		 * Copies the caller's list into a new ArrayList, so later adds or removes on either list
		 * do not show in the other. The Area objects themselves are shared between both lists. A
		 * null lstarea makes the ArrayList copy constructor throw NullPointerException, unlike the
		 * matching Province constructor.
		 */
		public City(String id, String parentid, String title, List<Area> lstarea) {
			Id = id;
			parentId = parentid;
			Title = title;
			lstArea = new ArrayList<Area>(lstarea);
		}
		
		/**
		 * Starts with an empty, non-null area list so areas can be appended at once; get_360000
		 * depends on this for every city it adds.
		 */
		public City(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;
			lstArea = new ArrayList<Area>();
		}

		/**
		 * Leaves every field null, including lstArea, so a caller must assign a list before adding
		 * areas or reading its size.
		 */
		public City() {}

		public String Id;
		public String parentId;
		public String Title;

		/**
		 * Children of this city; the list is public and mutable, so any holder of the City can
		 * reorder, clear or replace it.
		 */
		public List<Area> lstArea;
	}

	/**
	 * Root level of the tree. The Jiangxi entry's parentId is "0", which is not the Id of any
	 * holder built here.
	 */
	public class Province {
		/**
		 * Copies a given city list into a new ArrayList, or starts empty when lstcity is null, so
		 * lisCity is never null after this constructor.
		 */
		public Province(String id, String parentid, String title, List<City> lstcity) {
			Id = id;
			parentId = parentid;
			Title = title;
			lisCity = lstcity != null ? new ArrayList<City>(lstcity) : new ArrayList<City>();
		}
		
		/**
		 * Behaves like passing null for the list: lisCity starts empty and ready for appends.
		 */
		public Province(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;
			lisCity = new ArrayList<City>();
		}

		/**
		 * Leaves lisCity null; assign a list before appending cities or reading its size.
		 */
		public Province() {}

		public String Id;
		public String parentId;
		public String Title;

		/**
		 * Cities of this province in insertion order, which is the order a caller sees when
		 * indexing by position.
		 */
		public List<City> lisCity;
	}
	
	/**
	 * Builds and returns a new Province with Id "360000" holding 11 cities and 99 areas in total.
	 * Because the holder constructors are called from an instance method, every created object is
	 * attached to this WheelCity instance.
	 */
	public Province get_360000() {
		Province province = new Province("360000", "0", "江西省");
		province.lisCity = new ArrayList<WheelCity.City>();
		
		// Each block appends a city first and then appends its areas to the last element of
		// lisCity, so block order matters. An area line moved above its city's add would land in
		// the previous city's list, with a parentId that no longer matches that city's Id.
		province.lisCity.add(new City("360100", "360000", "南昌市"));
		// get(size() - 1) picks the newest city. Here the list holds one entry, so the index is 0
		// and the area goes into city "360100".
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360102", "360100", "东湖区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360103", "360100", "西湖区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360104", "360100", "青云谱区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360105", "360100", "湾里区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360111", "360100", "青山湖区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360121", "360100", "南昌县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360122", "360100", "新建县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360123", "360100", "安义县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360124", "360100", "进贤县"));

		province.lisCity.add(new City("360200", "360000", "景德镇市"));
		// After the second city is added the size is 2, so size() - 1 is 1, which is city
		// "360200"; these four areas go there and not into "360100".
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360202", "360200", "昌江区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360203", "360200", "珠山区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360222", "360200", "浮梁县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360281", "360200", "乐平市"));

		province.lisCity.add(new City("360300", "360000", "萍乡市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360302", "360300", "安源区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360313", "360300", "湘东区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360321", "360300", "莲花县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360322", "360300", "上栗县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360323", "360300", "芦溪县"));

		province.lisCity.add(new City("360400", "360000", "九江市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360402", "360400", "庐山区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360403", "360400", "浔阳区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360421", "360400", "九江县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360423", "360400", "武宁县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360424", "360400", "修水县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360425", "360400", "永修县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360426", "360400", "德安县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360427", "360400", "星子县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360428", "360400", "都昌县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360429", "360400", "湖口县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360430", "360400", "彭泽县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360481", "360400", "瑞昌市"));

		// Smallest block, with two areas. Each area Id shares its first four digits with its city
		// Id "360500", and every block here follows that pattern.
		province.lisCity.add(new City("360500", "360000", "新余市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360502", "360500", "渝水区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360521", "360500", "分宜县"));

		province.lisCity.add(new City("360600", "360000", "鹰潭市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360602", "360600", "月湖区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360622", "360600", "余江县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360681", "360600", "贵溪市"));

		// Largest block, with 18 areas. The Ids run 360702, then 360721 through 360735, then
		// 360781 and 360782, so they are not consecutive and cannot be computed from list
		// positions.
		province.lisCity.add(new City("360700", "360000", "赣州市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360702", "360700", "章贡区"));
		// This title has a full-width space (U+3000) between its two characters, so comparing it
		// with the same title written without the space does not match.
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360721", "360700", "赣　县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360722", "360700", "信丰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360723", "360700", "大余县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360724", "360700", "上犹县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360725", "360700", "崇义县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360726", "360700", "安远县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360727", "360700", "龙南县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360728", "360700", "定南县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360729", "360700", "全南县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360730", "360700", "宁都县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360731", "360700", "于都县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360732", "360700", "兴国县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360733", "360700", "会昌县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360734", "360700", "寻乌县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360735", "360700", "石城县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360781", "360700", "瑞金市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360782", "360700", "南康市"));

		province.lisCity.add(new City("360800", "360000", "吉安市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360802", "360800", "吉州区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360803", "360800", "青原区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360821", "360800", "吉安县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360822", "360800", "吉水县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360823", "360800", "峡江县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360824", "360800", "新干县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360825", "360800", "永丰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360826", "360800", "泰和县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360827", "360800", "遂川县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360828", "360800", "万安县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360829", "360800", "安福县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360830", "360800", "永新县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360881", "360800", "井冈山市"));

		province.lisCity.add(new City("360900", "360000", "宜春市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360902", "360900", "袁州区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360921", "360900", "奉新县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360922", "360900", "万载县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360923", "360900", "上高县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360924", "360900", "宜丰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360925", "360900", "靖安县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360926", "360900", "铜鼓县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360981", "360900", "丰城市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360982", "360900", "樟树市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("360983", "360900", "高安市"));

		province.lisCity.add(new City("361000", "360000", "抚州市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361002", "361000", "临川区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361021", "361000", "南城县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361022", "361000", "黎川县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361023", "361000", "南丰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361024", "361000", "崇仁县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361025", "361000", "乐安县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361026", "361000", "宜黄县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361027", "361000", "金溪县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361028", "361000", "资溪县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361029", "361000", "东乡县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361030", "361000", "广昌县"));

		// Last block. After it lisCity holds 11 cities, and the final city "361100" gets 12 areas.
		province.lisCity.add(new City("361100", "360000", "上饶市"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361102", "361100", "信州区"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361121", "361100", "上饶县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361122", "361100", "广丰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361123", "361100", "玉山县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361124", "361100", "铅山县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361125", "361100", "横峰县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361126", "361100", "弋阳县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361127", "361100", "余干县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361128", "361100", "鄱阳县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361129", "361100", "万年县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361130", "361100", "婺源县"));
		province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("361181", "361100", "德兴市"));

		// Hands the caller the tree itself; this object keeps no reference to it, so any changes
		// stay with the caller, and the next call builds a fresh copy.
		return province;
	}
}
