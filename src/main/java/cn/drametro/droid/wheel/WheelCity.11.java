/*
 * Builds an in-memory three-level tree of one province, its cities and each city's areas, where
 * every node holds its own code, its parent's code and a display name. get_350000 creates the
 * Province and appends each City to lisCity, then fills the lstArea of that last-appended City, so
 * a city must be added before its areas. Province, City and Area are inner (non-static) classes,
 * so they can only be constructed through a WheelCity instance, and the method supplies its own
 * instance implicitly. Each call builds a fresh tree; nothing is cached or shared between calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own; an instance exists mainly to act as the enclosing object needed to
 * construct the inner Province, City and Area classes.
 */
public class WheelCity {
	
	
	//id,parentId,name
	// 省
	public class  Province
	{
		public String Id;
		/**
		 * Code of the parent node; get_350000 sets it to "0" for the province, while its cities
		 * carry the province's Id "350000" here.
		 */
		public String parentId;
		public String Title;
		/**
		 * Child cities in insertion order; get_350000 reads the last element of this list to
		 * decide which city receives each new area.
		 */
		public List<City>lisCity;
		
		/**
		 * Copies the given list into a new ArrayList, so later adds or removes on the caller's
		 * list do not change this province; a null list yields an empty list. The City objects
		 * themselves are shared, not copied.
		 */
		public Province(String id,String parentid,String title,List<City>lstcity)
		{
			Id=id;
			parentId=parentid;
			Title=title;
			lisCity=lstcity==null?new ArrayList<City>():new ArrayList<City>(lstcity);
		}
		
		/**
		 * Starts with an empty city list, so callers can add cities at once without a null check.
		 */
		public Province(String id,String parentid,String title)
		{
			Id=id;
			parentId=parentid;
			Title=title;
			lisCity=new ArrayList<City>();
		}
		/**
		 * Leaves every field null, including lisCity, so lisCity must be assigned before any city
		 * is added or the add throws NullPointerException.
		 */
		public Province()
		{
			
		}
		
	}
	
	// 获取福建省
	public Province get_350000()
	{
		// Province code "350000" with parent "0"; every city below uses "350000" as its parentId
		// and every area uses its own city's Id, keeping the parent links consistent.
		WheelCity.Province province=new WheelCity.Province("350000","0","福建省");
		// 初始化
		province.lisCity=new ArrayList<City>();

		//350100  福州市
		province.lisCity.add(new City("350100","350000","福州市"));
		// The for(;;) with a break at its end runs the body exactly once; it only groups one
		// city's areas and never repeats them.
		for(;;)
		{
			// get(size()-1) picks the City appended just above, so each block of areas must follow
			// its own city's add; moving a block after the next add would attach these areas to
			// the wrong city.
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350102","350100","鼓楼区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350103","350100","台江区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350104","350100","仓山区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350105","350100","马尾区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350111","350100","晋安区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350121","350100","闽侯县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350122","350100","连江县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350123","350100","罗源县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350124","350100","闽清县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350125","350100","永泰县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350128","350100","平潭县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350181","350100","福清市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350182","350100","长乐市"));
			break;
		}

		//350200  厦门市
		province.lisCity.add(new City("350200","350000","厦门市"));
		// Same single-pass block as the first city; it fills the city added just before it, here
		// with 6 areas.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350203","350200","思明区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350205","350200","海沧区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350206","350200","湖里区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350211","350200","集美区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350212","350200","同安区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350213","350200","翔安区"));
			break;
		}

		//350300  莆田市
		province.lisCity.add(new City("350300","350000","莆田市"));
		// Fills the third city with 5 areas, again through the last element of lisCity.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350302","350300","城厢区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350303","350300","涵江区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350304","350300","荔城区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350305","350300","秀屿区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350322","350300","仙游县"));
			break;
		}
		
		//350400  三明市
		province.lisCity.add(new City("350400","350000","三明市"));
		// This block of 12 areas still targets the last-added city, so the count of cities at this
		// point is 4 and size()-1 is 3.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350402","350400","梅列区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350403","350400","三元区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350421","350400","明溪县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350423","350400","清流县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350424","350400","宁化县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350425","350400","大田县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350426","350400","尤溪县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350427","350400","沙\u3000县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350428","350400","将乐县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350429","350400","泰宁县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350430","350400","建宁县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350481","350400","永安市"));
			break;
		}
		
		//350500  泉州市
		province.lisCity.add(new City("350500","350000","泉州市"));
		// Fifth city's block, 12 areas, attached through the same last-element lookup as the
		// blocks before it.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350502","350500","鲤城区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350503","350500","丰泽区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350504","350500","洛江区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350505","350500","泉港区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350521","350500","惠安县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350524","350500","安溪县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350525","350500","永春县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350526","350500","德化县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350527","350500","金门县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350581","350500","石狮市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350582","350500","晋江市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350583","350500","南安市"));
			break;
		}
		

		//350600  漳州市
		province.lisCity.add(new City("350600","350000","漳州市"));
		// Sixth city's block of 11 areas; order within lstArea follows the order of these add
		// calls.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350602","350600","芗城区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350603","350600","龙文区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350622","350600","云霄县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350623","350600","漳浦县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350624","350600","诏安县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350625","350600","长泰县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350626","350600","东山县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350627","350600","南靖县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350628","350600","平和县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350629","350600","华安县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350681","350600","龙海市"));
			break;
		}
		
		//350700  南平市
		province.lisCity.add(new City("350700","350000","南平市"));
		// Seventh city's block of 10 areas.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350702","350700","延平区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350721","350700","顺昌县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350722","350700","浦城县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350723","350700","光泽县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350724","350700","松溪县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350725","350700","政和县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350781","350700","邵武市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350782","350700","武夷山市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350783","350700","建瓯市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350784","350700","建阳市"));
			break;
		}
		
		//350800  龙岩市
		province.lisCity.add(new City("350800","350000","龙岩市"));
		// Eighth city's block of 7 areas.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350802","350800","新罗区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350821","350800","长汀县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350822","350800","永定县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350823","350800","上杭县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350824","350800","武平县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350825","350800","连城县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350881","350800","漳平市"));
			break;
		}
		
		//350900  宁德市
		province.lisCity.add(new City("350900","350000","宁德市"));
		// Ninth and final city's block of 9 areas; no city is added after it.
		for(;;)
		{
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350902","350900","蕉城区"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350921","350900","霞浦县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350922","350900","古田县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350923","350900","屏南县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350924","350900","寿宁县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350925","350900","周宁县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350926","350900","柘荣县"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350981","350900","福安市"));
			province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("350982","350900","福鼎市"));
			break;
		}
		
		
		// Returns 9 cities holding 13, 6, 5, 12, 12, 11, 10, 7 and 9 areas, 85 areas in all, in
		// the order they were added.
		return province;
	}
	
	//	id,Title
	// 市
	public class City
	{
		/**
		 * Six-digit city code that each of its areas copies into its own parentId.
		 */
		public String Id;
		public String parentId;
		public String Title;

		/**
		 * Child areas in insertion order; null after the no-argument constructor.
		 */
		public List<Area>lstArea;
		
		/**
		 * Leaves lstArea null, so adding an area to a City made this way throws
		 * NullPointerException until the list is assigned.
		 */
		public City()
		{
			
		}
		
		/**
		 * Copies the given list into a new ArrayList; unlike the Province constructor there is no
		 * null check, so passing null throws NullPointerException from the ArrayList copy
		 * constructor.
		 */
		public City(String id,String parentid,String title,List<Area>lstarea)
		{
			Id=id;
			parentId=parentid;
			Title=title;
			lstArea=new ArrayList<Area>(lstarea);
		}
		
		/**
		 * Starts with an empty area list, which is the form get_350000 relies on when it adds
		 * areas straight after creating a city.
		 */
		public City(String id,String parentid,String title)
		{
			Id=id;
			parentId=parentid;
			Title=title;
			lstArea=new ArrayList<Area>();
		}
		
	}
	
	//id,Title
	// 区
	public class Area
	{
		public String Id;
		public String parentId;
		public String Title;
		
		/**
		 * Leaf node with no children; its parentId links it back to the City whose Id it names.
		 */
		public Area(String id,String parentid,String title)
		{
			Id=id;
			parentId=parentid;
			Title=title;
		}
	}


}
