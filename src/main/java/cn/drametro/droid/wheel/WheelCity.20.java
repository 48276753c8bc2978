/*
 * Holds a three-level region tree in plain objects with public fields. A Province owns a list of
 * City objects, and each City owns a list of Area objects; every node carries its own Id, its
 * parent's Id as parentId, and a display Title. The holder classes are non-static inner classes,
 * so building one needs an enclosing WheelCity instance; get_510000 supplies it implicitly because
 * it is an instance method. That method builds one whole province from literals, appending each
 * city and then the areas of the city it just appended. Nothing is cached or shared between calls,
 * so every call returns a fresh tree that the caller owns and may change.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested Area, City and Province holders, and a method that builds the city
 * and area data for one province.
 */
public class WheelCity {
	/**
	 * @title Area
	 * @remarks 地区
	 * 
	 */
	public class Area {
		/**
		 * Identifier of the area, kept as a String. The literals used here are six-digit text, so
		 * comparisons must be string comparisons and leading characters are kept as written.
		 */
		public String Id;
		/**
		 * Id of the owning City. Nothing checks it against the city whose lstArea actually holds
		 * this object; the list membership set up in get_510000 decides the real parent.
		 */
		public String parentId;
		/**
		 * Display text for the area. Titles are not unique: the same title appears under several
		 * cities in get_510000, so lookups should go by Id rather than by Title.
		 */
		public String Title;

		/**
		 * Stores the three strings as given, with no null or format checks. Because Area is an
		 * inner class, code outside a WheelCity instance must write outerInstance.new Area(...).
		 */
		public Area(String id, String parentid, String title) {
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
		}
	}

	/**
	 * @title City
	 * @remarks 地区-城市
	 * 
	 */
	public class City {
		/**
		 * Same role as Area.Id, one level up; area objects in lstArea refer back to it through
		 * their parentId.
		 */
		public String Id;
		/**
		 * Id of the owning Province; for every city built in get_510000 this is the province Id
		 * "510000".
		 */
		public String parentId;
		public String Title;
		/**
		 * Child areas in insertion order. The first two constructors always leave it non-null; the
		 * no-argument constructor leaves it null.
		 */
		public List<Area> lstArea;

		/**
		 * Takes a snapshot of the given areas: later changes to the caller's list do not show up
		 * in lstArea, and the reverse also holds. A null lstarea makes the ArrayList copy
		 * constructor throw NullPointerException, unlike the Province constructor, which turns
		 * null into an empty list.
		 */
		public City(final String id, final String parentid, final String title,
				final List<Area> lstarea) {
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			// Copying the list rather than storing the reference gives the city its own list, so
			// appending areas later cannot change a list the caller still holds.
			this.lstArea = new ArrayList<Area>(lstarea);
		}

		/**
		 * Starts with an empty, growable area list. get_510000 relies on this constructor so that
		 * lstArea.add can be called right after the city is appended.
		 */
		public City(final String id, final String parentid, final String title) {
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			this.lstArea = new ArrayList<Area>();
		}

		/**
		 * Leaves every field null, including lstArea, so a caller must assign a list before adding
		 * areas or reading its size.
		 */
		public City() {
		}
	}

	/**
	 * @title Province
	 * @remarks 地区-省
	 * 
	 */
	public class Province {
		/**
		 * Province identifier as a String, copied into each City's parentId by get_510000.
		 */
		public String Id;
		/**
		 * Parent of the province. get_510000 passes "0" here, the only top-level value used in
		 * this code.
		 */
		public String parentId;
		public String Title;
		/**
		 * Cities in insertion order. Callers of get_510000 see them in the order of the add calls
		 * there.
		 */
		public List<City> lisCity;

		/**
		 * Copies lstcity into a new list, or starts an empty one when lstcity is null, so lisCity
		 * is never null after this constructor. Only the list is new; the City objects inside it
		 * are the caller's same instances.
		 */
		public Province(final String id, final String parentid,
				final String title, final List<City> lstcity) {
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			// The null check is what makes a null argument act like an empty list instead of
			// throwing in the ArrayList copy constructor.
			this.lisCity = lstcity == null ? new ArrayList<City>()
					: new ArrayList<City>(lstcity);
		}

		/**
		 * Same as the four-argument form with an empty city list.
		 */
		public Province(final String id, final String parentid,
				final String title) {
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			this.lisCity = new ArrayList<City>();
		}

		/**
		 * Leaves lisCity null; callers must assign a list before adding cities.
		 */
		public Province() {
		}
	}

	
	/**
	 * Builds the province 510000 with its cities and their areas.
	 */
	public Province get_510000() {

		// The three-argument constructor already gives the province an empty city list.
		Province province = new Province("510000", "0", "四川省");
		// Assigns a new empty list, dropping the one the constructor made. The result is the same:
		// an empty, growable list for the appends below.
		province.lisCity = new ArrayList<City>();
		// Each City is built with the three-argument constructor, so its lstArea is empty and
		// ready. From here on the pattern is: add a city, then add its areas to the last element
		// of lisCity.
		province.lisCity.add(new City("510100", "510000", "成都市"));
		// get(size() - 1) always targets the city appended most recently, so each area line must
		// come after its own city's add and before the next city's add. Moving an area line above
		// the previous city's add would attach it to the wrong city, whatever its parentId says.
		// For example, after the first add the size is 1, so index 0 is city "510100".
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510104", "510100", "锦江区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510105", "510100", "青羊区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510106", "510100", "金牛区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510107", "510100", "武侯区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510108", "510100", "成华区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510112", "510100", "龙泉驿区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510113", "510100", "青白江区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510114", "510100", "新都区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510115", "510100", "温江区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510121", "510100", "金堂县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510122", "510100", "双流县"));
		// The title contains a full-width space character between its two characters; any code
		// that matches or trims titles sees that character as part of the string.
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510124", "510100", "郫　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510129", "510100", "大邑县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510131", "510100", "蒲江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510132", "510100", "新津县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510181", "510100", "都江堰市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510182", "510100", "彭州市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510183", "510100", "邛崃市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510184", "510100", "崇州市"));
		// A new city goes at the end of lisCity, so the following get(size() - 1) calls move on to
		// it. City "510100" ends with 19 areas.
		province.lisCity.add(new City("510300", "510000", "自贡市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510302", "510300", "自流井区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510303", "510300", "贡井区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510304", "510300", "大安区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510311", "510300", "沿滩区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510321", "510300", "荣　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510322", "510300", "富顺县"));
		// Areas under this city also use the full-width space in some titles, so such titles
		// differ from their versions without the space.
		province.lisCity.add(new City("510400", "510000", "攀枝花市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510402", "510400", "东　区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510403", "510400", "西　区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510411", "510400", "仁和区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510421", "510400", "米易县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510422", "510400", "盐边县"));
		province.lisCity.add(new City("510500", "510000", "泸州市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510502", "510500", "江阳区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510503", "510500", "纳溪区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510504", "510500", "龙马潭区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510521", "510500", "泸　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510522", "510500", "合江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510524", "510500", "叙永县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510525", "510500", "古蔺县"));
		// Area Ids here follow the pattern seen throughout: the first four characters match those
		// of the parent city's Id, such as "510603" under "510600". The code only relies on list
		// membership, not on this pattern.
		province.lisCity.add(new City("510600", "510000", "德阳市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510603", "510600", "旌阳区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510623", "510600", "中江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510626", "510600", "罗江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510681", "510600", "广汉市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510682", "510600", "什邡市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510683", "510600", "绵竹市"));
		province.lisCity.add(new City("510700", "510000", "绵阳市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510703", "510700", "涪城区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510704", "510700", "游仙区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510722", "510700", "三台县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510723", "510700", "盐亭县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510724", "510700", "安　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510725", "510700", "梓潼县"));
		// Titles can be long; nothing here limits their length, so display code must handle
		// strings of very different lengths.
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510726", "510700", "北川羌族自治县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510727", "510700", "平武县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510781", "510700", "江油市"));
		province.lisCity.add(new City("510800", "510000", "广元市"));
		// This title also appears under cities "511000" and "511100"; only the Ids "510802",
		// "511002" and "511102" tell them apart.
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510802", "510800", "市中区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510811", "510800", "元坝区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510812", "510800", "朝天区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510821", "510800", "旺苍县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510822", "510800", "青川县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510823", "510800", "剑阁县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510824", "510800", "苍溪县"));
		province.lisCity.add(new City("510900", "510000", "遂宁市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510903", "510900", "船山区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510904", "510900", "安居区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510921", "510900", "蓬溪县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510922", "510900", "射洪县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("510923", "510900", "大英县"));
		// Cities are appended in ascending Id order, but nothing sorts them; list order is just
		// the order of these statements.
		province.lisCity.add(new City("511000", "510000", "内江市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511002", "511000", "市中区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511011", "511000", "东兴区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511024", "511000", "威远县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511025", "511000", "资中县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511028", "511000", "隆昌县"));
		province.lisCity.add(new City("511100", "510000", "乐山市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511102", "511100", "市中区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511111", "511100", "沙湾区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511112", "511100", "五通桥区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511113", "511100", "金口河区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511123", "511100", "犍为县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511124", "511100", "井研县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511126", "511100", "夹江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511129", "511100", "沐川县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511132", "511100", "峨边彝族自治县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511133", "511100", "马边彝族自治县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511181", "511100", "峨眉山市"));
		// Nine areas follow for this city, taking it from index 10 in lisCity as the eleventh city
		// appended.
		province.lisCity.add(new City("511300", "510000", "南充市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511302", "511300", "顺庆区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511303", "511300", "高坪区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511304", "511300", "嘉陵区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511321", "511300", "南部县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511322", "511300", "营山县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511323", "511300", "蓬安县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511324", "511300", "仪陇县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511325", "511300", "西充县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511381", "511300", "阆中市"));
		province.lisCity.add(new City("511400", "510000", "眉山市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511402", "511400", "东坡区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511421", "511400", "仁寿县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511422", "511400", "彭山县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511423", "511400", "洪雅县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511424", "511400", "丹棱县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511425", "511400", "青神县"));
		province.lisCity.add(new City("511500", "510000", "宜宾市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511502", "511500", "翠屏区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511521", "511500", "宜宾县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511522", "511500", "南溪县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511523", "511500", "江安县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511524", "511500", "长宁县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511525", "511500", "高　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511526", "511500", "珙　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511527", "511500", "筠连县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511528", "511500", "兴文县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511529", "511500", "屏山县"));
		// Area counts per city vary from 4 to 19 across this method, so code that pairs a city
		// index with an area index must check against that city's own lstArea size.
		province.lisCity.add(new City("511600", "510000", "广安市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511602", "511600", "广安区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511621", "511600", "岳池县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511622", "511600", "武胜县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511623", "511600", "邻水县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511681", "511600", "华莹市"));
		province.lisCity.add(new City("511700", "510000", "达州市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511702", "511700", "通川区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511721", "511700", "达　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511722", "511700", "宣汉县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511723", "511700", "开江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511724", "511700", "大竹县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511725", "511700", "渠　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511781", "511700", "万源市"));
		province.lisCity.add(new City("511800", "510000", "雅安市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511802", "511800", "雨城区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511821", "511800", "名山县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511822", "511800", "荥经县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511823", "511800", "汉源县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511824", "511800", "石棉县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511825", "511800", "天全县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511826", "511800", "芦山县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511827", "511800", "宝兴县"));
		province.lisCity.add(new City("511900", "510000", "巴中市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511902", "511900", "巴州区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511921", "511900", "通江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511922", "511900", "南江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("511923", "511900", "平昌县"));
		// Cities "511900" and "512000" have the fewest areas here, four each.
		province.lisCity.add(new City("512000", "510000", "资阳市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("512002", "512000", "雁江区"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("512021", "512000", "安岳县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("512022", "512000", "乐至县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("512081", "512000", "简阳市"));
		// City Ids jump here from "512000" to "513200"; Ids are not contiguous, so index-to-Id
		// arithmetic cannot stand in for a lookup.
		province.lisCity.add(new City("513200", "510000", "阿坝藏族羌族自治州"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513221", "513200", "汶川县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513222", "513200", "理　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513223", "513200", "茂　县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513224", "513200", "松潘县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513225", "513200", "九寨沟县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513226", "513200", "金川县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513227", "513200", "小金县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513228", "513200", "黑水县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513229", "513200", "马尔康县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513230", "513200", "壤塘县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513231", "513200", "阿坝县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513232", "513200", "若尔盖县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513233", "513200", "红原县"));
		// This city gets 18 areas, Ids "513321" through "513338" in unbroken order.
		province.lisCity.add(new City("513300", "510000", "甘孜藏族自治州"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513321", "513300", "康定县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513322", "513300", "泸定县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513323", "513300", "丹巴县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513324", "513300", "九龙县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513325", "513300", "雅江县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513326", "513300", "道孚县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513327", "513300", "炉霍县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513328", "513300", "甘孜县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513329", "513300", "新龙县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513330", "513300", "德格县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513331", "513300", "白玉县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513332", "513300", "石渠县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513333", "513300", "色达县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513334", "513300", "理塘县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513335", "513300", "巴塘县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513336", "513300", "乡城县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513337", "513300", "稻城县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513338", "513300", "得荣县"));
		// Last city appended, the 21st, so it sits at index 20 of lisCity when the method returns.
		province.lisCity.add(new City("513400", "510000", "凉山彝族自治州"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513401", "513400", "西昌市"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513422", "513400", "木里藏族自治县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513423", "513400", "盐源县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513424", "513400", "德昌县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513425", "513400", "会理县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513426", "513400", "会东县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513427", "513400", "宁南县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513428", "513400", "普格县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513429", "513400", "布拖县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513430", "513400", "金阳县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513431", "513400", "昭觉县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513432", "513400", "喜德县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513433", "513400", "冕宁县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513434", "513400", "越西县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513435", "513400", "甘洛县"));
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513436", "513400", "美姑县"));
		// Final append. The tree now holds 21 cities and 181 areas in all, with counts 19, 6, 5,
		// 7, 6, 9, 7, 5, 5, 11, 9, 6, 10, 5, 7, 8, 4, 4, 13, 18 and 17 in list order.
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("513437", "513400", "雷波县"));
		
		// Returns the freshly built tree. Each call builds new Province, City and Area objects, so
		// changes a caller makes never reach another call's result.
		return province;
	}
}
