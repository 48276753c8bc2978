/*
 * Builds an in-memory, three-level tree of regions in which a province holds an ordered list of
 * cities and each city holds an ordered list of areas. Every node has an Id and a Title, and a
 * parentId that repeats its parent's Id: the province uses "0", cities use "370000", and areas use
 * their city's Id. The holder classes are inner (non-static) classes, so creating one needs an
 * enclosing WheelCity instance. get_370000 supplies that instance and fills the whole tree in one
 * pass before returning it.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

// Nested data holders for areas, cities and provinces, and a method that builds the province
// data for Shandong (code 370000) with its cities and areas.
public class WheelCity {
	
	/**
	 * Leaf node of the tree; it holds no children and only records which city it belongs to
	 * through parentId.
	 */
	public class Area {

		/**
		 * Six-digit code kept as a String, so any comparison with it must be a string comparison,
		 * not a numeric one.
		 */
		public String Id;
		/**
		 * Always set to the owning city's Id (for example "370100" for areas under 370100); the
		 * link is only this string and nothing checks that such a city exists.
		 */
		public String parentId;
		public String Title;

		/**
		 * Stores the three arguments as given, with no checks, so a null or mismatched parentId is
		 * kept as it is.
		 */
		public Area(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;
		}
	}

	/**
	 * Middle node: it records its province through parentId and owns the list of areas below it.
	 */
	public class City {

		public String Id;
		public String parentId;
		public String Title;

		/**
		 * Areas keep insertion order, so index n is the (n+1)th area added; it is null after the
		 * no-argument constructor and empty after the three-argument one.
		 */
		public List<Area> lstArea;

		/**
		 * Leaves every field null, including lstArea, so a caller must assign a list before adding
		 * areas or it gets a NullPointerException.
		 */
		public City() {
		}

		/**
		 * Starts with an empty, growable area list, which lets get_370000 append areas right after
		 * adding the city.
		 */
		public City(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;
			lstArea = new ArrayList<Area>();
		}

		/**
		 * Copies the given list into a new ArrayList, so later adds or removes on the caller's
		 * list don't change this city (the Area objects themselves are shared); passing null
		 * throws NullPointerException.
		 */
		public City(String id, String parentid, String title, List<Area> lstarea) {
			Id = id;
			parentId = parentid;
			Title = title;
			lstArea = new ArrayList<Area>(lstarea);
		}
	}

	/**
	 * Root node of the tree, with parentId "0" in the data built here.
	 */
	public class Province {

		public String Id;
		public String parentId;
		public String Title;

		/**
		 * Cities keep insertion order; get_370000 relies on that order to reach the newest city
		 * through the last index.
		 */
		public List<City> lisCity;

		/**
		 * Like City's no-argument constructor, this leaves lisCity null until something assigns
		 * it.
		 */
		public Province() {
		}

		public Province(String id, String parentid, String title,
				List<City> lstcity) {
			Id = id;
			parentId = parentid;
			Title = title;

			lisCity = new ArrayList<City>();

		}

		/**
		 * Gives the province an empty city list ready for appends; get_370000 uses this form.
		 */
		public Province(String id, String parentid, String title) {
			Id = id;
			parentId = parentid;
			Title = title;

			lisCity = new ArrayList<City>();
		}
	}

	
	/**
	 * Returns a new tree on every call, with 17 cities and their areas, all in the order written
	 * below, so callers can change the result without affecting later calls. The method only calls
	 * constructors and ArrayList.add and has no input, so it cannot fail on bad data.
	 */
	public Province get_370000() {
		// parentId "0" marks the root of the tree built here.
		Province pro = new Province("370000", "0", "山东省");
		
		// Assigns a fresh empty list in place of the one the constructor made; either way the city
		// list is empty before the first add.
		pro.lisCity = new ArrayList<City>();
		// Each city is added first, then its areas are added through lisCity.get(size()-1), which
		// is always the city just added. For example, after this add the size is 1, so the
		// following lines reach index 0 (370100).
		pro.lisCity.add(new City("370100", "370000", "济南市"));
		 	// Every area line depends on sitting below its own city's add and above the next one:
		 	// moved across a city boundary it lands in another city's list, while its parentId
		 	// string still names the old city.
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370102", "370100", "历下区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370103", "370100", "市中区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370104", "370100", "槐荫区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370105", "370100", "天桥区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370112", "370100", "历城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370113", "370100", "长清区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370124", "370100", "平阴县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370125", "370100", "济阳县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370126", "370100", "商河县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370181", "370100", "章丘市"));
		// After this add the size is 2, so the areas that follow go to index 1 (370200) and no
		// longer to 370100.
		pro.lisCity.add(new City("370200", "370000", "青岛市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370202", "370200", "市南区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370203", "370200", "市北区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370205", "370200", "四方区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370211", "370200", "黄岛区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370212", "370200", "崂山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370213", "370200", "李沧区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370214", "370200", "城阳区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370281", "370200", "胶州市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370282", "370200", "即墨市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370283", "370200", "平度市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370284", "370200", "胶南市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370285", "370200", "莱西市"));
		pro.lisCity.add(new City("370300", "370000", "淄博市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370302", "370300", "淄川区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370303", "370300", "张店区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370304", "370300", "博山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370305", "370300", "临淄区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370306", "370300", "周村区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370321", "370300", "桓台县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370322", "370300", "高青县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370323", "370300", "沂源县"));
		pro.lisCity.add(new City("370400", "370000", "枣庄市"));
		 	// The title "市中区" also appears under 370100 and 370800, so titles are not unique in
		 	// the tree; only Id tells these areas apart.
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370402", "370400", "市中区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370403", "370400", "薛城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370404", "370400", "峄城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370405", "370400", "台儿庄区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370406", "370400", "山亭区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370481", "370400", "滕州市"));
		pro.lisCity.add(new City("370500", "370000", "东营市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370502", "370500", "东营区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370503", "370500", "河口区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370521", "370500", "垦利县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370522", "370500", "利津县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370523", "370500", "广饶县"));
		pro.lisCity.add(new City("370600", "370000", "烟台市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370602", "370600", "芝罘区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370611", "370600", "福山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370612", "370600", "牟平区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370613", "370600", "莱山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370634", "370600", "长岛县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370681", "370600", "龙口市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370682", "370600", "莱阳市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370683", "370600", "莱州市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370684", "370600", "蓬莱市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370685", "370600", "招远市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370686", "370600", "栖霞市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370687", "370600", "海阳市"));
		pro.lisCity.add(new City("370700", "370000", "潍坊市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370702", "370700", "潍城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370703", "370700", "寒亭区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370704", "370700", "坊子区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370705", "370700", "奎文区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370724", "370700", "临朐县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370725", "370700", "昌乐县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370781", "370700", "青州市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370782", "370700", "诸城市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370783", "370700", "寿光市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370784", "370700", "安丘市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370785", "370700", "高密市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370786", "370700", "昌邑市"));
		pro.lisCity.add(new City("370800", "370000", "济宁市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370802", "370800", "市中区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370811", "370800", "任城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370826", "370800", "微山县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370827", "370800", "鱼台县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370828", "370800", "金乡县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370829", "370800", "嘉祥县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370830", "370800", "汶上县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370831", "370800", "泗水县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370832", "370800", "梁山县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370881", "370800", "曲阜市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370882", "370800", "兖州市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370883", "370800", "邹城市"));
		pro.lisCity.add(new City("370900", "370000", "泰安市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370902", "370900", "泰山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370903", "370900", "岱岳区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370921", "370900", "宁阳县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370923", "370900", "东平县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370982", "370900", "新泰市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("370983", "370900", "肥城市"));
		// Id 371000 shows that codes go past 370900 in plain numeric order; as strings they still
		// sort the same way because all have six digits.
		pro.lisCity.add(new City("371000", "370000", "威海市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371002", "371000", "环翠区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371081", "371000", "文登市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371082", "371000", "荣成市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371083", "371000", "乳山市"));
		pro.lisCity.add(new City("371100", "370000", "日照市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371102", "371100", "东港区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371103", "371100", "岚山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371121", "371100", "五莲县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371122", "371100", "莒　县"));
		// This city gets only two areas. Area counts vary from 2 to 12, so code that walks lstArea
		// must use its size and not assume a fixed count.
		pro.lisCity.add(new City("371200", "370000", "莱芜市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371202", "371200", "莱城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371203", "371200", "钢城区"));
		pro.lisCity.add(new City("371300", "370000", "临沂市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371302", "371300", "兰山区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371311", "371300", "罗庄区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371312", "371300", "河东区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371321", "371300", "沂南县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371322", "371300", "郯城县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371323", "371300", "沂水县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371324", "371300", "苍山县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371325", "371300", "费　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371326", "371300", "平邑县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371327", "371300", "莒南县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371328", "371300", "蒙阴县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371329", "371300", "临沭县"));
		pro.lisCity.add(new City("371400", "370000", "德州市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371402", "371400", "德城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371421", "371400", "陵　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371422", "371400", "宁津县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371423", "371400", "庆云县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371424", "371400", "临邑县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371425", "371400", "齐河县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371426", "371400", "平原县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371427", "371400", "夏津县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371428", "371400", "武城县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371481", "371400", "乐陵市"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371482", "371400", "禹城市"));
		pro.lisCity.add(new City("371500", "370000", "聊城市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371502", "371500", "东昌府区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371521", "371500", "阳谷县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371522", "371500", "莘　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371523", "371500", "茌平县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371524", "371500", "东阿县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371525", "371500", "冠　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371526", "371500", "高唐县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371581", "371500", "临清市"));
		pro.lisCity.add(new City("371600", "370000", "滨州市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371602", "371600", "滨城区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371621", "371600", "惠民县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371622", "371600", "阳信县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371623", "371600", "无棣县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371624", "371600", "沾化县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371625", "371600", "博兴县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371626", "371600", "邹平县"));
		// The last city added; its nine areas end the tree, and no further get(size()-1) call
		// follows, so the final list sizes are 17 cities and 9 areas here.
		pro.lisCity.add(new City("371700", "370000", "荷泽市"));
		 	pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371702", "371700", "牡丹区"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371721", "371700", "曹　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371722", "371700", "单　县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371723", "371700", "成武县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371724", "371700", "巨野县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371725", "371700", "郓城县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371726", "371700", "鄄城县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371727", "371700", "定陶县"));
			pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("371728", "371700", "东明县"));
		// The tree is returned as mutable public lists, so a caller that adds or removes entries
		// changes only this copy, since each call rebuilds everything from scratch.
		return pro;
	}

}
