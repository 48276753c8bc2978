/*
 * Builds a fixed three-level tree of regions in memory: one Province holding its City entries,
 * each holding its Area entries, all linked by string ids. get_140000 creates the Province, then
 * adds each City and right after it that city's Areas, always writing into the most recently added
 * City. Each level's parentId repeats the Id of the level above, so the tree can also be rebuilt
 * or checked from ids alone. Because the three types are inner classes, they can only be created
 * through a WheelCity instance, which is why the builder is an instance method.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it serves only as the enclosing instance the nested Province, City
 * and Area objects need, and as the home of the builder method.
 */
public class WheelCity {

	/**
	 * Leaf of the tree; it has no child list, so an Area is the deepest level a caller can select.
	 */
	public class Area
	{
		public String Id;
		/**
		 * Matches the Id of the City whose lstArea holds this Area, e.g. Area "140105" carries
		 * "140100".
		 */
		public String parentId;
		/**
		 * Some titles contain a full-width space between characters, so any exact-string
		 * comparison on Title must include that character.
		 */
		public String Title;
		
		/**
		 * Stores the three strings as given, with no check for null or for a parent that exists.
		 */
		public Area(String id, String parentid, String title) {
			super();
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
		}
	}	
	/**
	 * Middle level; its parentId names the owning Province and its lstArea holds the children in
	 * the order they were added.
	 */
	public class City
	{
		public String Id;
		public String parentId;
		public String Title;
		
		/**
		 * Takes a copy of the given list, so later changes to the caller's list do not reach this
		 * City, though the Area objects themselves are shared; passing null makes the ArrayList
		 * copy constructor throw.
		 */
		public City(String id, String parentid, String title, List<Area> lstarea) {
			super();
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			
			this.lstArea = new ArrayList<WheelCity.Area>(lstarea);
		}
		/**
		 * The form the builder uses; it starts lstArea empty so Areas can be appended straight
		 * away.
		 */
		public City(String id, String parentid, String title) {
			super();
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			
			this.lstArea = new ArrayList<WheelCity.Area>();
		}
		/**
		 * Leaves lstArea null, so a caller must assign it before calling add or size on it.
		 */
		public City() {
			super();
			
		}
		
		/**
		 * Public and mutable; anyone holding the City can replace or edit it, and the builder
		 * relies on it being non-null right after construction.
		 */
		public List<Area> lstArea;
		
	}
	/**
	 * Top level of the tree; its cities sit in lisCity in insertion order, which is the order a
	 * picker would list them.
	 */
	public class Province{
		
		public String Id;
		public String parentId;
		public String Title;
		
		/**
		 * Only Id, parentId and Title are taken from the arguments; lisCity always starts empty,
		 * whatever lstcity holds.
		 */
		public Province(String id, String parentid, String title, List<City> lstcity) {
			super();
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			
			// the passed city list is not copied; cities are added afterwards
			this.lisCity = new ArrayList<WheelCity.City>();
		
		}
		/**
		 * Starts lisCity empty, ready for the builder to append City objects.
		 */
		public Province(String id, String parentid, String title) {
			super();
			this.Id = id;
			this.parentId = parentid;
			this.Title = title;
			
			this.lisCity = new ArrayList<WheelCity.City>();
		
		}
		/**
		 * Leaves lisCity null, so it must be assigned before use.
		 */
		public Province() {
			super();
			
		}
		
	
		/**
		 * Public and mutable like City.lstArea; the builder reads its last element to find where
		 * new Areas belong.
		 */
		public List<City> lisCity;
	
	}
	
	/**
	 * Builds a new object graph on every call, with nothing cached, so each caller gets its own
	 * tree to change freely; the result has 11 cities and 119 areas in total.
	 */
	public Province get_140000()
	{
		// The province's parentId is "0", which no City or Area in this tree uses as an Id.
		Province ll = new Province("140000", "0", "山西省");
		// Replaces the empty list the constructor made with another empty one, so the tree is
		// filled from scratch.
		ll.lisCity = new ArrayList<WheelCity.City>();
		
		// Each city is appended first and its areas follow it; the areas are only linked to the
		// right city because of this order.
		ll.lisCity.add(new City("140100", "140000", "太原市"));
    	// get(size()-1) targets the city added last: after "140100" is added the size is 1 and
    	// index 0 is used; after "140200" the size is 2 and index 1 is used. Moving an Area line
    	// below the next City add would attach it to the wrong city, even though its parentId
    	// string would still name the old one.
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140105", "140100", "小店区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140106", "140100", "迎泽区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140107", "140100", "杏花岭区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140108", "140100", "尖草坪区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140109", "140100", "万柏林区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140110", "140100", "晋源区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140121", "140100", "清徐县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140122", "140100", "阳曲县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140123", "140100", "娄烦县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140181", "140100", "古交市"));
    	// From here on every Area goes into this second City until the next lisCity.add, so the
    	// parentId strings must change to "140200" along with it.
    	ll.lisCity.add(new City("140200", "140000", "大同市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140202", "140200", "城　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140203", "140200", "矿　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140211", "140200", "南郊区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140212", "140200", "新荣区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140221", "140200", "阳高县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140222", "140200", "天镇县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140223", "140200", "广灵县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140224", "140200", "灵丘县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140225", "140200", "浑源县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140226", "140200", "左云县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140227", "140200", "大同县"));
    	// This city gets only five areas; the lists vary in length, so code that reads them must
    	// not assume a fixed count per city.
    	ll.lisCity.add(new City("140300", "140000", "阳泉市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140302", "140300", "城　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140303", "140300", "矿　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140311", "140300", "郊　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140321", "140300", "平定县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140322", "140300", "盂　县"));
    	ll.lisCity.add(new City("140400", "140000", "长治市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140402", "140400", "城　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140411", "140400", "郊　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140421", "140400", "长治县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140423", "140400", "襄垣县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140424", "140400", "屯留县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140425", "140400", "平顺县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140426", "140400", "黎城县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140427", "140400", "壶关县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140428", "140400", "长子县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140429", "140400", "武乡县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140430", "140400", "沁　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140431", "140400", "沁源县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140481", "140400", "潞城市"));
    	ll.lisCity.add(new City("140500", "140000", "晋城市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140502", "140500", "城　区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140521", "140500", "沁水县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140522", "140500", "阳城县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140524", "140500", "陵川县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140525", "140500", "泽州县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140581", "140500", "高平市"));
    	ll.lisCity.add(new City("140600", "140000", "朔州市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140602", "140600", "朔城区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140603", "140600", "平鲁区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140621", "140600", "山阴县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140622", "140600", "应　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140623", "140600", "右玉县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140624", "140600", "怀仁县"));
    	ll.lisCity.add(new City("140700", "140000", "晋中市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140702", "140700", "榆次区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140721", "140700", "榆社县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140722", "140700", "左权县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140723", "140700", "和顺县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140724", "140700", "昔阳县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140725", "140700", "寿阳县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140726", "140700", "太谷县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140727", "140700", "祁　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140728", "140700", "平遥县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140729", "140700", "灵石县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140781", "140700", "介休市"));
    	ll.lisCity.add(new City("140800", "140000", "运城市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140802", "140800", "盐湖区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140821", "140800", "临猗县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140822", "140800", "万荣县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140823", "140800", "闻喜县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140824", "140800", "稷山县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140825", "140800", "新绛县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140826", "140800", "绛　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140827", "140800", "垣曲县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140828", "140800", "夏　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140829", "140800", "平陆县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140830", "140800", "芮城县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140881", "140800", "永济市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140882", "140800", "河津市"));
    	ll.lisCity.add(new City("140900", "140000", "忻州市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140902", "140900", "忻府区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140921", "140900", "定襄县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140922", "140900", "五台县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140923", "140900", "代　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140924", "140900", "繁峙县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140925", "140900", "宁武县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140926", "140900", "静乐县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140927", "140900", "神池县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140928", "140900", "五寨县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140929", "140900", "岢岚县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140930", "140900", "河曲县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140931", "140900", "保德县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140932", "140900", "偏关县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("140981", "140900", "原平市"));
    	// The largest group in this tree, with 17 areas appended to this City.
    	ll.lisCity.add(new City("141000", "140000", "临汾市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141002", "141000", "尧都区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141021", "141000", "曲沃县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141022", "141000", "翼城县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141023", "141000", "襄汾县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141024", "141000", "洪洞县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141025", "141000", "古　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141026", "141000", "安泽县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141027", "141000", "浮山县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141028", "141000", "吉　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141029", "141000", "乡宁县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141030", "141000", "大宁县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141031", "141000", "隰　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141032", "141000", "永和县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141033", "141000", "蒲　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141034", "141000", "汾西县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141081", "141000", "侯马市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141082", "141000", "霍州市"));
    	// Last city appended; its areas end the tree, so anything added after this point would
    	// land in this City's lstArea.
    	ll.lisCity.add(new City("141100", "140000", "吕梁市"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141102", "141100", "离石区"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141121", "141100", "文水县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141122", "141100", "交城县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141123", "141100", "兴　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141124", "141100", "临　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141125", "141100", "柳林县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141126", "141100", "石楼县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141127", "141100", "岚　县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141128", "141100", "方山县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141129", "141100", "中阳县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141130", "141100", "交口县"));
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141181", "141100", "孝义市"));
    	// Final entry; lisCity now holds 11 cities in the order added, and each lstArea holds its
    	// areas in the order written above.
    	ll.lisCity.get(ll.lisCity.size()-1).lstArea.add(new Area("141182", "141100", "汾阳市"));
		
		
		
		// Returns the fully built tree; none of its lists are null, so callers can walk lisCity
		// and each lstArea without null checks.
		return ll;
	}
	

}
