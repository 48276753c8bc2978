/*
 * Holds a hard-coded three-level administrative tree for one province, built from nested Area,
 * City and Province holders. Each holder carries a string Id, the Id of its parent and a display
 * Title. get_340000 constructs a fresh Province and appends its cities in order. After each city,
 * it appends that city's areas by reaching for the last element of the city list, so every area
 * lands under the most recently added city. The holder classes are inner, non-static classes, so
 * their objects can only be created through a WheelCity instance. Nothing is cached: each call
 * returns a new, independently mutable tree.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

//滚轮省市区数据
public class WheelCity {
	//三级城市(省份(市(区/县)))
	public class Area{
		/**
		 * Leaf level: the fields are public and assigned once in the constructor, and nothing
		 * checks that parentId names an existing City.
		 */
		public String Id;
		public String parentId;
		public String Title;
		public Area(String id,String parentid,String title) {
			Id=id;
			parentId=parentid;
			Title=title;
		}
	}
	/**
	 * Middle level: its areas are reached through lstArea, which every constructor except the
	 * no-argument one initialises.
	 */
	public class City{
		public String Id;
		public String parentId;
		public String Title;
		public List<Area> lstArea;
		/**
		 * Copies lstarea into a new ArrayList, so later changes to the caller's list do not reach
		 * this city. A null lstarea throws NullPointerException from the ArrayList constructor.
		 */
		public City(String id,String parentid,String title,List<Area> lstarea){
			Id=id;
			parentId=parentid;
			Title=title;
			lstArea= new ArrayList<>(lstarea);
		}
		/**
		 * Starts with an empty, mutable area list so areas can be appended one at a time, as
		 * get_340000 does.
		 */
		public City(String id,String parentid,String title){
			Id=id;
			parentId=parentid;
			Title=title;
			lstArea=new ArrayList<>();
		}
		/**
		 * Leaves every field null, including lstArea, so a caller must assign the list before
		 * adding areas or iterating over them.
		 */
		public City(){

		}
	}
	/**
	 * Top level; parentId is "0" for the one province built below.
	 */
	public class Province{
		public String Id;
		public String parentId;
		public String Title;
		/**
		 * Holds cities in insertion order, and get_340000 appends to it directly.
		 */
		public List<City> lisCity;
		// the passed city list is not copied; the province always starts with an empty list
		public Province(String id,String parentid,String title,List<City> lstcity){
			Id=id;
			parentId=parentid;
			Title=title;
			lisCity=new ArrayList<City>();
		}
		/**
		 * Gives the same result as the four-argument form: an empty city list ready for appending.
		 */
		public Province(String id,String parentid,String title){
			Id=id;
			parentId=parentid;
			Title=title;
			lisCity=new ArrayList<City>();
		}
		/**
		 * Leaves lisCity null, so it must be assigned before use.
		 */
		public Province(){

		}
	}
	/**
	 * Returns a province with 17 cities and 105 areas in total. Ids follow a six-digit pattern: a
	 * city's Id ends in "00" and its areas share its first four digits, for example area 340102
	 * under city 340100. parentId is written out by hand on every line, so it must be kept equal
	 * to the enclosing Id whenever entries are edited.
	 */
	public Province get_340000(){
		Province _340000=new Province("340000","0","安徽省");
		// Replaces the list the constructor already made with another empty one; either way the
		// province starts with no cities.
		_340000.lisCity=new ArrayList<City>();
		_340000.lisCity.add(new City("340100","340000","合肥市"));
		// get(size()-1) picks the city appended just above, so the order of lines is the
		// structure. Moving an area line below a later city add would attach it to that later city
		// regardless of its parentId.
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340102","340100","瑶海区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340103","340100","庐阳区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340104","340100","蜀山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340111","340100","包河区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340121","340100","长丰县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340122","340100","肥东县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340123","340100","肥西县"));
		// Each new city becomes the target of the area lines that follow it, until the next city
		// is added.
		_340000.lisCity.add(new City("340200","340000","芜湖市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340202","340200","镜湖区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340203","340200","马塘区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340204","340200","新芜区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340207","340200","鸠江区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340221","340200","芜湖县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340222","340200","繁昌县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340223","340200","南陵县"));
		_340000.lisCity.add(new City("340300","340000","蚌埠市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340302","340300","龙子湖区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340303","340300","蚌山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340304","340300","禹会区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340311","340300","淮上区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340321","340300","怀远县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340322","340300","五河县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340323","340300","固镇县"));
		_340000.lisCity.add(new City("340400","340000","淮南市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340402","340400","大通区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340403","340400","田家庵区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340404","340400","谢家集区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340405","340400","八公山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340406","340400","潘集区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340421","340400","凤台县"));
		_340000.lisCity.add(new City("340500","340000","马鞍山市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340502","340500","金家庄区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340503","340500","花山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340504","340500","雨山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340521","340500","当涂县"));
		_340000.lisCity.add(new City("340600","340000","淮北市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340602","340600","杜集区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340603","340600","相山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340604","340600","烈山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340621","340600","濉溪县"));
		_340000.lisCity.add(new City("340700","340000","铜陵市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340702","340700","铜官山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340703","340700","狮子山区"));
		// Single-character names carry a U+3000 ideographic space between the name and its suffix,
		// so any lookup by Title must include that character.
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340711","340700","郊\u3000区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340721","340700","铜陵县"));
		_340000.lisCity.add(new City("340800","340000","安庆市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340802","340800","迎江区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340803","340800","大观区"));
		// This Title also appears under 340700 above, so titles are not unique within the province
		// and only Id tells the two entries apart.
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340811","340800","郊\u3000区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340822","340800","怀宁县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340823","340800","枞阳县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340824","340800","潜山县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340825","340800","太湖县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340826","340800","宿松县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340827","340800","望江县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340828","340800","岳西县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("340881","340800","桐城市"));
		// No 340900 city exists, so list index does not follow the code. 341000 sits at index 8,
		// not 9, and a position chosen in a list must be mapped back through the stored Id.
		_340000.lisCity.add(new City("341000","340000","黄山市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341002","341000","屯溪区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341003","341000","黄山区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341004","341000","徽州区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341021","341000","歙\u3000县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341022","341000","休宁县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341023","341000","黟\u3000县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341024","341000","祁门县"));
		_340000.lisCity.add(new City("341100","340000","滁州市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341102","341100","琅琊区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341103","341100","南谯区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341122","341100","来安县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341124","341100","全椒县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341125","341100","定远县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341126","341100","凤阳县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341181","341100","天长市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341182","341100","明光市"));
		_340000.lisCity.add(new City("341200","340000","阜阳市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341202","341200","颍州区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341203","341200","颍东区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341204","341200","颍泉区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341221","341200","临泉县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341222","341200","太和县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341225","341200","阜南县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341226","341200","颍上县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341282","341200","界首市"));
		_340000.lisCity.add(new City("341300","340000","宿州市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341302","341300","墉桥区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341321","341300","砀山县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341322","341300","萧\u3000县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341323","341300","灵璧县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341324","341300","泗\u3000县"));
		_340000.lisCity.add(new City("341400","340000","巢湖市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341402","341400","居巢区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341421","341400","庐江县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341422","341400","无为县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341423","341400","含山县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341424","341400","和\u3000县"));
		_340000.lisCity.add(new City("341500","340000","六安市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341502","341500","金安区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341503","341500","裕安区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341521","341500","寿\u3000县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341522","341500","霍邱县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341523","341500","舒城县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341524","341500","金寨县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341525","341500","霍山县"));
		_340000.lisCity.add(new City("341600","340000","亳州市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341602","341600","谯城区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341621","341600","涡阳县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341622","341600","蒙城县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341623","341600","利辛县"));
		_340000.lisCity.add(new City("341700","340000","池州市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341702","341700","贵池区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341721","341700","东至县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341722","341700","石台县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341723","341700","青阳县"));
		_340000.lisCity.add(new City("341800","340000","宣城市"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341802","341800","宣州区"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341821","341800","郎溪县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341822","341800","广德县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341823","341800","泾\u3000县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341824","341800","绩溪县"));
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341825","341800","旌德县"));
		// The last city's areas end here; adding a city after this line needs its own add,
		// followed by its area lines.
		_340000.lisCity.get(_340000.lisCity.size()-1).lstArea.add(new Area("341881","341800","宁国市"));
		// The caller receives the only reference and no copy is kept, so edits to the returned
		// lists affect only this result.
		return  _340000;
	}
}
