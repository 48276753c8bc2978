/*
 * Holds a fixed three-level tree of places (province, city, area) and builds the one rooted at Id
 * "410000" on demand. Province, City and Area are non-static inner classes, so each instance keeps
 * a reference to the enclosing WheelCity, and code outside this class must create them through a
 * WheelCity instance. get_410000 creates the province, appends each city, then appends that city's
 * areas before moving on to the next city. The links run both ways: children sit in the parent's
 * list, and each child's parentId repeats the parent's Id.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮省市区数据类
 */
public class WheelCity {
	
	/**
	 * Top node of the tree. Its cities live in lisCity, and each city's parentId is expected to
	 * equal this Id, which is "410000" for the province built below.
	 */
	public class Province{
		/**
		 * Ids are kept as strings and never parsed. Any lookup by Id must compare with equals, not
		 * by number.
		 */
		public String Id;
		/**
		 * Holds "0" for the province built in get_410000, so it has no real parent in this tree.
		 */
		public String parentId;
		public String Title;
		/**
		 * A public, mutable list, so callers can read it or change it directly. get_410000 fills
		 * it in insertion order, so a city's index in the list is the order in which it was added.
		 */
		public List<City> lisCity;
		
		// the passed city list is not copied; the province starts with an empty list
		public Province(String id,String parentid,String title,List<City> lstcity){
			// The lstcity argument is never read. Callers who want cities must add them to lisCity
			// after construction.
			lisCity = new ArrayList<City>();
			Id = id;
			parentId = parentid;
			Title = title;
		}
		
		/**
		 * This is the constructor get_410000 uses. It starts lisCity as an empty list, so the
		 * province can take cities immediately.
		 */
		public Province(String id,String parentid,String title){
			lisCity = new ArrayList<City>();
			Id = id;
			parentId = parentid;
			Title = title;
		}

		/**
		 * Leaves every field null, including lisCity. Calling lisCity.add on a province built this
		 * way throws NullPointerException until a list is assigned.
		 */
		public Province() {
		}
		
		
		
	}
	
	
	
	
	
	/**
	 * Middle level of the tree. A city belongs to a province through parentId and holds its areas
	 * in lstArea.
	 */
	public class City {
		public String Id;
		public String parentId;
		public String Title;
		/**
		 * Filled in insertion order by get_410000. Each area added here carries this city's Id as
		 * its parentId.
		 */
		public List<Area> lstArea;
		/**
		 * Unlike the Province overload, this constructor copies the given areas into a new
		 * ArrayList. Later changes to the caller's list do not reach the city. Passing null throws
		 * NullPointerException from the ArrayList copy constructor.
		 */
		public City(String id,String parentid,String title,List<Area> lstarea){
			lstArea = new ArrayList<Area>(lstarea);
			Id = id;
			parentId = parentid;
			Title = title;
		}
		
		/**
		 * Starts lstArea as an empty list. This is what lets get_410000 call lstArea.add on a city
		 * right after creating it.
		 */
		public City(String id,String parentid,String title){
			lstArea = new ArrayList<Area>();
			Id = id;
			parentId = parentid;
			Title = title;
		}

		/**
		 * Leaves lstArea null. Adding areas to a city made this way fails until a list is
		 * assigned.
		 */
		public City() {
		}
	}
	
	/**
	 * Leaf level. It has no child list, only its own Id, its city's Id in parentId, and a display
	 * Title.
	 */
	public class Area{
		public String Id;
		public String parentId;
		public String Title;
		public Area(String id,String parentid,String title){
			Id = id;
			parentId = parentid;
			Title = title;
		}
	}
	
/**
 * Builds a new province tree on every call, so callers may change the result without affecting
 * later calls. The result holds 17 cities with 159 areas in total. Counting per city in order
 * gives 12, 10, 15, 10, 9, 5, 12, 11, 6, 6, 5, 6, 13, 9, 10, 10 and 10. For example, the first
 * city "410100" gets 12 areas, "410102" through "410185".
 */
public Province get_410000(){
		
		// The three-argument constructor gives the province an empty lisCity. Its parentId is "0",
		// and every city below uses "410000" as its parentId.
		Province province = new Province("410000", "0", "河南省");
		
		// Replaces the constructor's list with another empty one. Either way, the city list is
		// empty before the first add.
		province.lisCity  = new ArrayList<WheelCity.City>();
		//add the city
		
			province.lisCity.add(new City("410100", "410000", "郑州市"));
			
				// lisCity.get(size()-1) selects the last city added. After "410100" is added the
				// size is 1, so index 0 is used. This holds for every area until the next city is
				// appended.
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410102","410100","中原区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410103","410100","二七区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410104","410100","管城回族区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410105","410100","金水区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410106","410100","上街区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410108","410100","邙山区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410122","410100","中牟县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410181","410100","巩义市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410182","410100","荥阳市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410183","410100","新密市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410184","410100","新郑市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410185","410100","登封市"));
			// Adding "410200" raises the size to 2, so the following area lines resolve to index 1
			// and fill this city's list instead of "410100"'s.
			province.lisCity.add(new City("410200", "410000", "开封市"));
			
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410202","410200","龙亭区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410203","410200","顺河回族区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410204","410200","鼓楼区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410205","410200","南关区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410211","410200","郊　区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410221","410200","杞　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410222","410200","通许县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410223","410200","尉氏县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410224","410200","开封县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410225","410200","兰考县"));
				
			// Third city, at index 2. Its 15 areas are the largest group in this province, and
			// each has an Id starting with the city's first four characters, "4103".
			province.lisCity.add(new City("410300", "410000", "洛阳市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410302", "410300", "老城区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410303", "410300", "西工区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410304", "410300", "廛河回族区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410305", "410300", "涧西区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410306", "410300", "吉利区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410307", "410300", "洛龙区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410322", "410300", "孟津县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410323", "410300", "新安县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410324", "410300", "栾川县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410325", "410300", "嵩　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410326", "410300", "汝阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410327", "410300", "宜阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410328", "410300", "洛宁县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410329", "410300", "伊川县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410381", "410300", "偃师市"));

			// Fourth city, at index 3. It receives the 10 areas that follow, up to the next City
			// add.
			province.lisCity.add(new City("410400", "410000", "平顶山市"));

				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410402", "410400", "新华区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410403", "410400", "卫东区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410404", "410400", "石龙区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410411", "410400", "湛河区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410421", "410400", "宝丰县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410422", "410400", "叶　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410423", "410400", "鲁山县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410425", "410400", "郏　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410481", "410400", "舞钢市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410482", "410400", "汝州市"));
				// Fifth city, at index 4. Its add sits at the same indent as its areas but still
				// comes first, so the areas below attach to "410500".
				province.lisCity.add(new City("410500", "410000", "安阳市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410502", "410500", "文峰区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410503", "410500", "北关区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410505", "410500", "殷都区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410506", "410500", "龙安区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410522", "410500", "安阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410523", "410500", "汤阴县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410526", "410500", "滑　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410527", "410500", "内黄县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410581", "410500", "林州市"));
				// Sixth city, at index 5, with 5 areas, one of the smallest groups here.
				province.lisCity.add(new City("410600", "410000", "鹤壁市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410602", "410600", "鹤山区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410603", "410600", "山城区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410611", "410600", "淇滨区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410621", "410600", "浚　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410622", "410600", "淇　县"));
				
				
				// Seventh city, at index 6. Its 12 areas follow straight after without a blank
				// line, and they still attach here because of the size()-1 lookup.
				province.lisCity.add(new City("410700", "410000", "新乡市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410702", "410700", "红旗区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410703", "410700", "卫滨区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410704", "410700", "凤泉区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410711", "410700", "牧野区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410721", "410700", "新乡县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410724", "410700", "获嘉县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410725", "410700", "原阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410726", "410700", "延津县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410727", "410700", "封丘县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410728", "410700", "长垣县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410781", "410700", "卫辉市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410782", "410700", "辉县市"));
				// Eighth city, at index 7, with 11 areas.
				province.lisCity.add(new City("410800", "410000", "焦作市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410802", "410800", "解放区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410803", "410800", "中站区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410804", "410800", "马村区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410811", "410800", "山阳区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410821", "410800", "修武县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410822", "410800", "博爱县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410823", "410800", "武陟县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410825", "410800", "温　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410881", "410800", "济源市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410882", "410800", "沁阳市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410883", "410800", "孟州市"));
				// Ninth city, at index 8. Its first area Id is "410902" and the rest run from
				// "410922" to "410928", so area Ids within a city are not contiguous.
				province.lisCity.add(new City("410900", "410000", "濮阳市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410902", "410900", "华龙区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410922", "410900", "清丰县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410923", "410900", "南乐县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410926", "410900", "范　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410927", "410900", "台前县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("410928", "410900", "濮阳县"));
				
				// Tenth city, at index 9. Its Id "411000" is where the city codes move past
				// "4109". Its areas keep the first four characters "4110".
				province.lisCity.add(new City("411000", "410000", "许昌市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411002", "411000", "魏都区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411023", "411000", "许昌县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411024", "411000", "鄢陵县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411025", "411000", "襄城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411081", "411000", "禹州市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411082", "411000", "长葛市"));
				
				// Eleventh city, at index 10, with 5 areas.
				province.lisCity.add(new City("411100", "410000", "漯河市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411102", "411100", "源汇区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411103", "411100", "郾城区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411104", "411100", "召陵区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411121", "411100", "舞阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411122", "411100", "临颍县"));
				
				
				// Twelfth city, at index 11, with 6 areas.
				province.lisCity.add(new City("411200", "410000", "三门峡市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411202", "411200", "湖滨区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411221", "411200", "渑池县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411222", "411200", "陕　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411224", "411200", "卢氏县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411281", "411200", "义马市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411282", "411200", "灵宝市"));
				
				// Thirteenth city, at index 12. It has 13 areas, the second-largest group after
				// "410300".
				province.lisCity.add(new City("411300", "410000", "南阳市"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411302", "411300", "宛城区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411303", "411300", "卧龙区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411321", "411300", "南召县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411322", "411300", "方城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411323", "411300", "西峡县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411324", "411300", "镇平县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411325", "411300", "内乡县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411326", "411300", "淅川县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411327", "411300", "社旗县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411328", "411300", "唐河县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411329", "411300", "新野县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411330", "411300", "桐柏县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411381", "411300", "邓州市"));
				
				// Fourteenth city, at index 13, with 9 areas.
				province.lisCity.add(new City("411400", "410000", "商丘市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411402", "411400", "梁园区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411403", "411400", "睢阳区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411421", "411400", "民权县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411422", "411400", "睢　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411423", "411400", "宁陵县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411424", "411400", "柘城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411425", "411400", "虞城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411426", "411400", "夏邑县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411481", "411400", "永城市"));
				// Fifteenth city, at index 14, with 10 areas.
				province.lisCity.add(new City("411500", "410000", "信阳市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411502", "411500", "师河区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411503", "411500", "平桥区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411521", "411500", "罗山县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411522", "411500", "光山县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411523", "411500", "新　县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411524", "411500", "商城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411525", "411500", "固始县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411526", "411500", "潢川县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411527", "411500", "淮滨县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411528", "411500", "息　县"));
				// Sixteenth city, at index 15, with 10 areas.
				province.lisCity.add(new City("411600", "410000", "周口市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411602", "411600", "川汇区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411621", "411600", "扶沟县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411622", "411600", "西华县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411623", "411600", "商水县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411624", "411600", "沈丘县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411625", "411600", "郸城县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411626", "411600", "淮阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411627", "411600", "太康县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411628", "411600", "鹿邑县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411681", "411600", "项城市"));
				// Seventeenth and last city, at index 16. Its 10 areas are the last lines before
				// the province is returned.
				province.lisCity.add(new City("411700", "410000", "驻马店市"));
				
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411702", "411700", "驿城区"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411721", "411700", "西平县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411722", "411700", "上蔡县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411723", "411700", "平舆县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411724", "411700", "正阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411725", "411700", "确山县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411726", "411700", "泌阳县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411727", "411700", "汝南县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411728", "411700", "遂平县"));
				province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("411729", "411700", "新蔡县"));
				
		// Returns the fully built tree. Nothing else in this class keeps a reference to it, so the
		// caller owns the province and all its lists.
		return province;
		
	}
	
}
