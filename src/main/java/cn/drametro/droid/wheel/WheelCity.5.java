/*
 * Models a three-level region tree of provinces, cities and areas, and builds the Liaoning
 * province tree in memory. Each node carries an Id, the parentId of the node above it and a
 * display Title, and a province or city holds its children in a list. get_210000 creates the
 * province and appends each city, then appends that city's areas before moving on to the next
 * city. Because of this, the order of the calls decides which city an area lands in. The nested
 * classes are inner classes, so creating them needs an enclosing WheelCity instance, which the
 * builder supplies through its own instance.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Region data holders (Area, City and Province) and a builder method that fills in the
 * Liaoning province data.
 */
public class WheelCity {
	
	/**
	 * 地区
	 *
	 */
	public class Area {
		/**
		 * Code of this area. In the built data it is six digits and begins with the first four
		 * digits of its city's Id, e.g. "210102" under "210100".
		 */
		public String Id;
		/**
		 * Id of the owning city. Nothing checks it against the list the area is stored in, so
		 * whoever builds the tree must keep the two consistent.
		 */
		public String parentId;
		public String Title;
		
		/**
		 * Stores the three strings as passed, with no check for null or empty values.
		 */
		public Area(String id, String parentid, String title)
		{
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
		}

	}

	/**
	 * 城市
	 *
	 */
	public class City {
		/**
		 * City code. In the built data every city under province "210000" ends in "00", e.g.
		 * "210100" through "211400".
		 */
		public String 	Id;
		public String 	parentId;
		public String 	Title;
		/**
		 * Areas belonging to this city, in insertion order. get_210000 appends to this list
		 * directly, so it must be non-null before any area is added.
		 */
		public List<Area> lstArea;		//--子对象
		public City(String id,String parentid,String title,List<Area> lstarea)
		{
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			// Copies the passed list into a new ArrayList, so later adds or removes on the
			// caller's list do not reach this city, though the Area objects themselves are shared.
			// A null lstarea throws NullPointerException here.
			lstArea = new ArrayList<Area>(lstarea);
		}

		public City(String id,String parentid,String title)
		{
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			// Starts with an empty list so areas can be appended at once, which get_210000 relies
			// on for every city it creates.
			lstArea = new ArrayList<Area>();
		}	
		
		/**
		 * Leaves every field null, including lstArea, so a caller must assign a list before adding
		 * areas or it gets a NullPointerException.
		 */
		public City(){};
	}
	
	/**
	 * 省份
	 *
	 */
	public class Province{
		/**
		 * Province code; get_210000 builds the one with "210000".
		 */
		public String Id;
		/**
		 * Id of the level above. The only province built here uses "0", since nothing sits above a
		 * province.
		 */
		public String parentId;
		public String Title;
		/**
		 * Cities of this province in insertion order. get_210000 reads its last element to decide
		 * which city each new area belongs to.
		 */
		public List<City> lisCity;
		
		public Province(String id,String parentid,String title,List<City> lstcity)
		{
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			lisCity = new ArrayList<City>();
		}
		
		/**
		 * Starts with an empty city list so cities can be appended right away.
		 */
		public Province(String id,String parentid,String title)
		{
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			lisCity = new ArrayList<City>();
		}
		
		/**
		 * Leaves lisCity null, as the no-argument City constructor does for its list, so a list
		 * must be assigned before adding cities.
		 */
		public Province(){};
	}
	
	/**
	* 初始化-省
	* @return 省份
	*/ 
	public Province get_210000() {
		//添加省份
		Province _puiProVinceTemp = new Province("210000","0","辽宁省");
		// Gives the new province an empty city list before any city is appended.
		_puiProVinceTemp.lisCity = new ArrayList<WheelCity.City>();
		
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210100","210000","沈阳市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210102","210100","和平区"));
		// Each area is added to lisCity.get(size()-1), the city added most recently. Every area
		// line must therefore follow its own city's add call. Moving an area line above a city
		// line would file it under the previous city while its parentId still names the other one.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210103","210100","沈河区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210104","210100","大东区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210105","210100","皇姑区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210106","210100","铁西区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210111","210100","苏家屯区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210112","210100","东陵区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210113","210100","新城子区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210114","210100","于洪区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210122","210100","辽中县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210123","210100","康平县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210124","210100","法库县"));
		// After this line city "210100" holds 13 areas. The next city add call switches the target
		// of the following area lines.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210181","210100","新民市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210200","210000","大连市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210202","210200","中山区"));
		// Area Ids here share the prefix "2102" with their city "210200", but their last two
		// digits skip values (02, 03, 04, 11, ...). Code must not derive list positions from Ids.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210203","210200","西岗区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210204","210200","沙河口区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210211","210200","甘井子区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210212","210200","旅顺口区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210213","210200","金州区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210224","210200","长海县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210281","210200","瓦房店市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210282","210200","普兰店市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210283","210200","庄河市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210300","210000","鞍山市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210302","210300","铁东区"));
		// Titles can repeat across cities: this title also appears under city "210100". A title
		// alone does not identify an area, so look areas up by Id.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210303","210300","铁西区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210304","210300","立山区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210311","210300","千山区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210321","210300","台安县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210323","210300","岫岩满族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210381","210300","海城市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210400","210000","抚顺市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210402","210400","新抚区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210403","210400","东洲区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210404","210400","望花区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210411","210400","顺城区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210421","210400","抚顺县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210422","210400","新宾满族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210423","210400","清原满族自治县"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210500","210000","本溪市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210502","210500","平山区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210503","210500","溪湖区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210504","210500","明山区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210505","210500","南芬区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210521","210500","本溪满族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210522","210500","桓仁满族自治县"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210600","210000","丹东市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210602","210600","元宝区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210603","210600","振兴区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210604","210600","振安区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210624","210600","宽甸满族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210681","210600","东港市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210682","210600","凤城市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210700","210000","锦州市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210702","210700","古塔区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210703","210700","凌河区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210711","210700","太和区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210726","210700","黑山县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210727","210700","义\u3000县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210781","210700","凌海市"));
		// Areas are attached by list position, not by parentId. The parentId "210700" written here
		// and the city added above must be kept in step by hand.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210782","210700","北宁市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210800","210000","营口市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210802","210800","站前区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210803","210800","西市区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210804","210800","鲅鱼圈区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210811","210800","老边区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210881","210800","盖州市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210882","210800","大石桥市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("210900","210000","阜新市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210902","210900","海州区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210903","210900","新邱区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210904","210900","太平区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210905","210900","清河门区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210911","210900","细河区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210921","210900","阜新蒙古族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("210922","210900","彰武县"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("211000","210000","辽阳市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211002","211000","白塔区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211003","211000","文圣区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211004","211000","宏伟区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211005","211000","弓长岭区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211011","211000","太子河区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211021","211000","辽阳县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211081","211000","灯塔市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("211100","210000","盘锦市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211102","211100","双台子区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211103","211100","兴隆台区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211121","211100","大洼县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211122","211100","盘山县"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("211200","210000","铁岭市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211202","211200","银州区"));
		// Ids can also skip values within a city: this one follows "211202" with no "211203" in
		// between.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211204","211200","清河区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211221","211200","铁岭县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211223","211200","西丰县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211224","211200","昌图县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211281","211200","调兵山市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211282","211200","开原市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("211300","210000","朝阳市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211302","211300","双塔区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211303","211300","龙城区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211321","211300","朝阳县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211322","211300","建平县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211324","211300","喀喇沁左翼蒙古族自治县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211381","211300","北票市"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211382","211300","凌源市"));
		//添加城市
		_puiProVinceTemp.lisCity.add(new City("211400","210000","葫芦岛市"));
		//添加地区
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211402","211400","连山区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211403","211400","龙港区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211404","211400","南票区"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211421","211400","绥中县"));
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211422","211400","建昌县"));
		// Last area of the last city. The province now holds 14 cities, each with its areas in the
		// order written above.
		_puiProVinceTemp.lisCity.get(_puiProVinceTemp.lisCity.size()-1).lstArea.add(new Area("211481","211400","兴城市"));
		
		// Returns a newly built tree on every call; nothing is cached. Each call allocates every
		// Province, City and Area again, and changes a caller makes to the returned lists do not
		// affect later calls.
		return _puiProVinceTemp;
	}
	
	
}
