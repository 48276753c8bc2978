/*
 * Builds a fixed, in-memory tree of administrative divisions with three levels: a province holds
 * cities, and each city holds areas. Each node stores a string Id, the Id of its parent, and a
 * display title, so the tree can be walked top-down through the lists or matched bottom-up through
 * parentId. The only builder shown, get_620000, creates a new province object and fills it in
 * order: it appends a city, then appends that city's areas to whichever city is currently last in
 * the list. Every call builds a new tree, so callers can change the lists they get without
 * affecting later calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested classes are inner classes, not static ones, so creating one from outside needs a
 * WheelCity instance, for example through a builder method like get_620000.
 */
public class WheelCity {
    /**
     * Leaf node of the tree. Its parentId holds the Id of the City whose lstArea contains it; for
     * example, Area 620102 has parentId 620100.
     */
    public class Area{//地区信息类
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Stores the three strings exactly as given, with no checks, so null or duplicate Ids are
         * accepted.
         */
        public Area(String id, String parentid, String title){
            Id= id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * Middle level of the tree. Its parentId is the owning Province's Id, and lstArea holds its
     * child areas in the order they were added.
     */
    public class City {//城市信息类
        public String Id;
        public String parentId;
        public String Title;
        /**
         * The three-argument constructor sets this to an empty list, so a city with no areas, such
         * as 620200 below, has an empty list rather than null.
         */
        public List<Area> lstArea;

        /**
         * Copies the given areas into a new ArrayList, so later changes to the caller's list do
         * not reach this city. The ArrayList copy constructor throws NullPointerException on a
         * null list, so pass an empty list when there are no areas.
         */
        public City(String id, String parentid, String title, List<Area> lstarea){
            Id= id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }
        /**
         * Starts the city with an empty, mutable area list, which lets a builder add areas right
         * after the city is created.
         */
        public City(String id, String parentid, String title){
            Id= id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }
        /**
         * Leaves every field null, including lstArea, so calling lstArea.add on a city made this
         * way throws NullPointerException until a list is assigned.
         */
        public City(){

        }
    }

    /**
     * Top level of the tree. The builder below sets parentId to "0" for the province, while cities
     * point to the province's Id.
     */
    public class Province {//省信息
        public String Id;
        public String parentId;
        public String Title;
        public List<City> lisCity;

        /**
         * Unlike the City list constructor, this one accepts null and turns it into an empty list;
         * otherwise it copies the given cities into a new list.
         */
        public Province(String id, String parentid, String title, List<City> lstcity){
            Id= id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity != null ? new ArrayList<City>(lstcity) : new ArrayList<City>();
        }
        /**
         * Starts with an empty, mutable city list, ready for a builder to append to.
         */
        public Province(String id, String parentid, String title){
            Id= id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }
        /**
         * Leaves lisCity null, so any add on it throws until a list is assigned.
         */
        public Province(){

        }
    }

    /**
     * Returns a newly built province, "620000" with title 甘肃省, holding 14 cities. Areas always
     * attach to the last element of lisCity, so each area block must come right after its city's
     * add. Moving a block below the next city's add would move those areas under the wrong city,
     * while their parentId strings would still name the earlier one.
     */
    public Province get_620000(){//甘肃省
        Province citymodel = new Province("620000", "0", "甘肃省");
        // Assigns a new empty list again; the three-argument constructor has already created one,
        // so the city list starts empty either way.
        citymodel.lisCity = new ArrayList<City>();
        // After this add, size() is 1, so size() - 1 is 0, and the block below adds Lanzhou's
        // eight areas to get(0).
        citymodel.lisCity.add(new City("620100", "620000", "兰州市"));
        {
            // size() - 1 always points at the most recently added city. Each Area's parentId is
            // written out by hand to match that city's Id, and nothing checks that the two agree.
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620102", "620100", "城关区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620103", "620100", "七里河区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620104", "620100", "西固区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620105", "620100", "安宁区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620111", "620100", "红古区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620121", "620100", "永登县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620122", "620100", "皋兰县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620123", "620100", "榆中县"));
        }
        // Added without an area block, so this city keeps the empty lstArea from its constructor.
        // The next add makes 620300 the last city, so the block after it fills 620300, not 620200.
        citymodel.lisCity.add(new City("620200", "620000", "嘉峪关市"));
        citymodel.lisCity.add(new City("620300", "620000", "金昌市"));
        {
            // At this point size() is 3, so both areas go to index 2, city 620300.
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620302", "620300", "金川区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620321", "620300", "永昌县"));
        }
        citymodel.lisCity.add(new City("620400", "620000", "白银市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620402", "620400", "白银区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620403", "620400", "平川区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620421", "620400", "靖远县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620422", "620400", "会宁县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620423", "620400", "景泰县"));
        }
        citymodel.lisCity.add(new City("620500", "620000", "天水市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620502", "620500", "秦城区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620503", "620500", "北道区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620521", "620500", "清水县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620522", "620500", "秦安县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620523", "620500", "甘谷县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620524", "620500", "武山县"));
            // Long titles are stored whole; nothing here shortens or limits their length.
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620525", "620500", "张家川回族自治县"));
        }
        citymodel.lisCity.add(new City("620600", "620000", "武威市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620602", "620600", "凉州区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620621", "620600", "民勤县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620622", "620600", "古浪县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620623", "620600", "天祝藏族自治县"));
        }
        citymodel.lisCity.add(new City("620700", "620000", "张掖市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620702", "620700", "甘州区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620721", "620700", "肃南裕固族自治县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620722", "620700", "民乐县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620723", "620700", "临泽县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620724", "620700", "高台县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620725", "620700", "山丹县"));
        }
        citymodel.lisCity.add(new City("620800", "620000", "平凉市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620802", "620800", "崆峒区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620821", "620800", "泾川县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620822", "620800", "灵台县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620823", "620800", "崇信县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620824", "620800", "华亭县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620825", "620800", "庄浪县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620826", "620800", "静宁县"));
        }
        // Besides districts and counties, this city's list includes county-level cities (620981,
        // 620982); all of them are plain Area objects at the same level.
        citymodel.lisCity.add(new City("620900", "620000", "酒泉市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620902", "620900", "肃州区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620921", "620900", "金塔县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620922", "620900", "安西县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620923", "620900", "肃北蒙古族自治县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620924", "620900", "阿克塞哈萨克族自治县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620981", "620900", "玉门市"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("620982", "620900", "敦煌市"));
        }

        // City Ids move from 6209xx to 6210xx here. They are compared and stored as strings, so
        // the order in lisCity is only the order of the add calls.
        citymodel.lisCity.add(new City("621000", "620000", "庆阳市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621002", "621000", "西峰区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621021", "621000", "庆城县"));
            // Some titles contain a full-width space between characters, as here; it is kept as
            // part of the string, so a lookup by title must match it exactly.
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621022", "621000", "环　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621023", "621000", "华池县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621024", "621000", "合水县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621025", "621000", "正宁县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621026", "621000", "宁　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621027", "621000", "镇原县"));
        }
        citymodel.lisCity.add(new City("621100", "620000", "定西市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621102", "621100", "安定区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621121", "621100", "通渭县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621122", "621100", "陇西县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621123", "621100", "渭源县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621124", "621100", "临洮县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621125", "621100", "漳　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621126", "621100", "岷　县"));
        }
        citymodel.lisCity.add(new City("621200", "620000", "陇南市"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621202", "621200", "武都区"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621221", "621200", "成　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621222", "621200", "文　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621223", "621200", "宕昌县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621224", "621200", "康　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621225", "621200", "西和县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621226", "621200", "礼　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621227", "621200", "徽　县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("621228", "621200", "两当县"));
        }
        // This entry's code differs from the numbering pattern of the cities above (622900 instead
        // of 6213xx). Its areas still link through parentId "622900", and it sits in the same
        // lisCity list as the other cities.
        citymodel.lisCity.add(new City("622900", "620000", "临夏回族自治州"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622901", "622900", "临夏市"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622921", "622900", "临夏县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622922", "622900", "康乐县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622923", "622900", "永靖县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622924", "622900", "广河县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622925", "622900", "和政县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622926", "622900", "东乡族自治县"));
            // The longest title in the tree; its parentId, like its siblings', repeats the Id of
            // city 622900 added above.
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("622927", "622900", "积石山保安族东乡族撒拉族自治县"));
        }
        // This is the last city, so its areas are the last entries added, and size() is 14 while
        // the block runs.
        citymodel.lisCity.add(new City("623000", "620000", "甘南藏族自治州"));
        {
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623001", "623000", "合作市"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623021", "623000", "临潭县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623022", "623000", "卓尼县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623023", "623000", "舟曲县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623024", "623000", "迭部县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623025", "623000", "玛曲县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623026", "623000", "碌曲县"));
            citymodel.lisCity.get(citymodel.lisCity.size() - 1).lstArea.add(new Area("623027", "623000", "夏河县"));
        }
        // Returns the fully filled tree: 14 cities, one of them (620200) with an empty area list
        // and the rest each with between two and nine areas.
        return citymodel;
    }

}
