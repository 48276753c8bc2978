/*
 * Builds a fixed, in-memory three-level tree of regions when constructed: each Province holds a
 * list of City objects and each City a list of Area objects, with every child's parentId set to
 * its parent's Id string. The constructor calls one builder method per province in a fixed order
 * and appends each result to the public lstProvince, so a province's list position follows that
 * call order. Each builder creates a province, adds a city, then fills that city's areas before
 * adding the next city. All Ids and titles are string literals; nothing is loaded from outside.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance rebuilds the whole tree in its constructor, so each new WheelCity allocates its
 * own copy of all provinces, cities and areas.
 */
public class WheelCity {
    /**
     * Public and mutable; callers read the tree from here, and any change one of them makes is
     * seen by every other holder of this instance.
     */
    public List<Province> lstProvince = new ArrayList<Province>();
    private List<City> lstCity = new ArrayList<City>();
    private List<Area> lstArea = new ArrayList<Area>();

    /**
     * Province, City and Area are non-static inner classes, so each object keeps a reference to
     * the WheelCity that created it and can only be built through an enclosing instance, as the
     * builder methods do via the implicit this.
     */
    public class Province {
        public String Id;                     // 当前数据Id
        public String parentId;               // 上级ID
        public String Title;                  // 名称
        public List<City> lisCity;                  // 市集合

        /**
         * The given list is copied into a new ArrayList, so later adds to the caller's list do not
         * show up here, while the City objects themselves are shared; a null list yields an empty
         * one.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        /**
         * Starts with an empty, non-null city list so builders can append cities to it directly.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();

        }

        /**
         * Leaves every field null, including lisCity, so code that appends cities must assign a
         * list first.
         */
        public Province() {

        }
    }

    public class City {
        public String Id;                     // 当前数据Id
        public String parentId;                   // 上级ID
        public String Title;                  // 名称
        public List<Area> lstArea;         // 区域集合

        /**
         * lstarea must be non-null, because the ArrayList copy constructor throws
         * NullPointerException on null; the list is copied but its Area objects are shared.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Gives an empty area list, which the builders rely on when they append areas right after
         * adding this city.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }

        /**
         * All fields stay null here, including lstArea.
         */
        public City() {
        }
    }

    /**
     * Leaf level of the tree; it carries no child list.
     */
    public class Area {
        public String Id;                     // 当前数据Id
        public String parentId;                   // 上级ID
        public String Title;                  // 名称

        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }

    }

    /**
     * The order of these calls fixes each province's index in lstProvince, e.g. get_110000 lands
     * at index 0 and get_120000 at index 1.
     */
    public WheelCity() {

        lstProvince.add(get_110000());
        // Empties the shared lstCity after each province is appended, so it never carries entries
        // from one builder call into the next.
        lstCity.clear();
        lstProvince.add(get_120000());
        lstCity.clear();
        lstProvince.add(get_130000());
        lstCity.clear();
        lstProvince.add(get_140000());
        lstCity.clear();
        lstProvince.add(get_150000());
        lstCity.clear();
        lstProvince.add(get_210000());
        lstCity.clear();
        lstProvince.add(get_220000());
        lstCity.clear();
        lstProvince.add(get_230000());
        lstCity.clear();
        lstProvince.add(get_310000());
        lstCity.clear();
        lstProvince.add(get_320000());
        lstCity.clear();
        lstProvince.add(get_330000());
        lstCity.clear();
        lstProvince.add(get_340000());
        lstCity.clear();
        lstProvince.add(get_350000());
        lstCity.clear();
        lstProvince.add(get_360000());
        lstCity.clear();
        lstProvince.add(get_370000());
        lstCity.clear();
        lstProvince.add(get_410000());
        lstCity.clear();
        lstProvince.add(get_420000());
        lstCity.clear();
        lstProvince.add(get_430000());
        lstCity.clear();
        lstProvince.add(get_440000());
        lstCity.clear();
        lstProvince.add(get_450000());
        lstCity.clear();
        lstProvince.add(get_460000());
        lstCity.clear();
        lstProvince.add(get_500000());
        lstCity.clear();
        lstProvince.add(get_510000());
        lstCity.clear();
        lstProvince.add(get_520000());
        lstCity.clear();
        lstProvince.add(get_530000());
        lstCity.clear();
        lstProvince.add(get_540000());
        lstCity.clear();
        lstProvince.add(get_610000());
        lstCity.clear();
        lstProvince.add(get_620000());
        lstCity.clear();
        lstProvince.add(get_630000());
        lstCity.clear();
        lstProvince.add(get_640000());
        lstCity.clear();
        lstProvince.add(get_650000());
        lstCity.clear();
        lstProvince.add(get_710000());
        lstCity.clear();
        lstProvince.add(get_810000());
        lstCity.clear();
        lstProvince.add(get_820000());
        lstCity.clear();

    }

    // 北京市
    public Province get_110000() {

        // Top-level entries use "0" as parentId, while cities and areas point at their parent's Id
        // string.
        Province province = new Province("110000", "0", "北京市");
        province.lisCity = new ArrayList<City>();

        province.lisCity.add(new City("110100", "110000", "市辖区"));
        // Each area goes into the most recently added city, found as the last element via size() -
        // 1, so an area line must come after the add of its own city. Here size() is 1, so get(0)
        // receives the 16 areas listed below.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110101", "110100", "东城区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110102", "110100", "西城区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110103", "110100", "崇文区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110104", "110100", "宣武区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110105", "110100", "朝阳区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110106", "110100", "丰台区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110107", "110100", "石景山区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110108", "110100", "海淀区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110109", "110100", "门头沟区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110111", "110100", "房山区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110112", "110100", "通州区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110113", "110100", "顺义区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110114", "110100", "昌平区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110115", "110100", "大兴区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110116", "110100", "怀柔区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110117", "110100", "平谷区"));

        // Once this second city is added, size() - 1 becomes 1, so the next two areas attach to
        // "110200" and not to "110100".
        province.lisCity.add(new City("110200", "110000", "县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110228", "110200", "密云县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("110229", "110200", "延庆县"));

        // The returned province has two cities holding 16 and 2 areas.
        return province;
    }

    // 天津市
    public Province get_120000() {
        // Same pattern as get_110000: parentId "0", and cities are added in order, each followed
        // by its own areas.
        Province province = new Province("120000", "0", "天津市");
        province.lisCity = new ArrayList<City>();

        province.lisCity.add(new City("120100", "120000", "市辖区"));

        // With only "120100" added so far, these 15 areas go to index 0.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120101", "120100", "和平区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120102", "120100", "河东区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120103", "120100", "河西区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120104", "120100", "南开区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120105", "120100", "河北区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120106", "120100", "红桥区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120107", "120100", "塘沽区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120108", "120100", "汉沽区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120109", "120100", "大港区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120110", "120100", "东丽区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120111", "120100", "西青区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120112", "120100", "津南区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120113", "120100", "北辰区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120114", "120100", "武清区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120115", "120100", "宝坻区"));

        // This second city sits at index 1 and receives the last three areas, whose parentId
        // "120200" matches its Id.
        province.lisCity.add(new City("120200", "120000", "县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120221", "120200", "宁河县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120223", "120200", "静海县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("120225", "120200", "蓟　县"));

        // The result is one province with two cities and 18 areas in total.
        return province;
    }

    /**
     * Returns a fresh, fully populated Province on every call, and nothing is cached. Two calls
     * give two independent trees, so a caller may edit one without affecting the other. The result
     * has 11 cities and 172 areas in total, which is the sum of the per-city counts noted below.
     */
    public Province get_130000() {
        // The root gets parentId "0". Its Id "130000" is repeated by hand as the parentId of every
        // City below, and nothing derives one from the other.
        Province p = new Province("130000", "0", "河北省");
        // Sets lisCity to a new empty list before any city is added. The cities are then appended
        // in the order they appear, and that order is the order a consumer of the list sees.
        p.lisCity = new ArrayList<>();


        // Each block first appends a City and then reaches it with get(size() - 1). After this add
        // the size is 1, so get(0) is this city. The pattern holds only while every area line
        // directly follows its own city's add. Moving an add elsewhere would silently attach later
        // areas to the wrong city.
        p.lisCity.add(new City("130100", "130000", "石家庄市"));
        // The area's parentId "130100" matches the enclosing city's Id, and its own Id shares the
        // first four digits with the city (130102 under 130100). Both values are typed by hand. A
        // mismatch would still be added to this city's list, because list position, not parentId,
        // decides membership.
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130102", "130100", "长安区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130103", "130100", "桥东区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130104", "130100", "桥西区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130105", "130100", "新华区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130107", "130100", "井陉矿区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130108", "130100", "裕华区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130121", "130100", "井陉县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130123", "130100", "正定县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130124", "130100", "栾城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130125", "130100", "行唐县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130126", "130100", "灵寿县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130127", "130100", "高邑县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130128", "130100", "深泽县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130129", "130100", "赞皇县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130130", "130100", "无极县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130131", "130100", "平山县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130132", "130100", "元氏县"));
        // The title keeps a full-width space between its two characters. Any code that looks areas
        // up by title must compare with that exact string, since a plain space or no space would
        // not match.
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130133", "130100", "赵　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130181", "130100", "辛集市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130182", "130100", "藁城市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130183", "130100", "晋州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130184", "130100", "新乐市"));
        // This is the last of 23 areas for the first city. The next add changes which element
        // size() - 1 points to.
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130185", "130100", "鹿泉市"));


        // The list size becomes 2 here, so get(size() - 1) now resolves to index 1. The 14 areas
        // that follow go to this city only.
        p.lisCity.add(new City("130200", "130000", "唐山市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130202", "130200", "路南区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130203", "130200", "路北区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130204", "130200", "古冶区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130205", "130200", "开平区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130207", "130200", "丰南区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130208", "130200", "丰润区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130223", "130200", "滦　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130224", "130200", "滦南县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130225", "130200", "乐亭县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130227", "130200", "迁西县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130229", "130200", "玉田县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130230", "130200", "唐海县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130281", "130200", "遵化市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130283", "130200", "迁安市"));


        // Third city, at index 2. It has 7 areas, the fewest of any city built here.
        p.lisCity.add(new City("130300", "130000", "秦皇岛市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130302", "130300", "海港区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130303", "130300", "山海关区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130304", "130300", "北戴河区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130321", "130300", "青龙满族自治县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130322", "130300", "昌黎县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130323", "130300", "抚宁县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130324", "130300", "卢龙县"));


        // Fourth city, at index 3, with 19 areas. Several of its titles use the same full-width
        // space padding as noted above.
        p.lisCity.add(new City("130400", "130000", "邯郸市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130402", "130400", "邯山区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130403", "130400", "丛台区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130404", "130400", "复兴区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130406", "130400", "峰峰矿区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130421", "130400", "邯郸县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130423", "130400", "临漳县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130424", "130400", "成安县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130425", "130400", "大名县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130426", "130400", "涉　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130427", "130400", "磁　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130428", "130400", "肥乡县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130429", "130400", "永年县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130430", "130400", "邱　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130431", "130400", "鸡泽县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130432", "130400", "广平县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130433", "130400", "馆陶县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130434", "130400", "魏　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130435", "130400", "曲周县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130481", "130400", "武安市"));


        // Fifth city, at index 4, with 19 areas.
        p.lisCity.add(new City("130500", "130000", "邢台市"));
        // The title here also appears under cities 130100 and 130700. Area titles are not unique
        // across the province, so only the Id, or the Id together with parentId, tells these
        // entries apart.
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130502", "130500", "桥东区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130503", "130500", "桥西区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130521", "130500", "邢台县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130522", "130500", "临城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130523", "130500", "内丘县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130524", "130500", "柏乡县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130525", "130500", "隆尧县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130526", "130500", "任　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130527", "130500", "南和县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130528", "130500", "宁晋县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130529", "130500", "巨鹿县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130530", "130500", "新河县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130531", "130500", "广宗县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130532", "130500", "平乡县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130533", "130500", "威　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130534", "130500", "清河县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130535", "130500", "临西县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130581", "130500", "南宫市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130582", "130500", "沙河市"));


        // Sixth city, at index 5. With 25 areas it is the largest block.
        p.lisCity.add(new City("130600", "130000", "保定市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130602", "130600", "新市区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130603", "130600", "北市区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130604", "130600", "南市区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130621", "130600", "满城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130622", "130600", "清苑县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130623", "130600", "涞水县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130624", "130600", "阜平县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130625", "130600", "徐水县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130626", "130600", "定兴县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130627", "130600", "唐　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130628", "130600", "高阳县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130629", "130600", "容城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130630", "130600", "涞源县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130631", "130600", "望都县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130632", "130600", "安新县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130633", "130600", "易　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130634", "130600", "曲阳县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130635", "130600", "蠡　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130636", "130600", "顺平县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130637", "130600", "博野县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130638", "130600", "雄　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130681", "130600", "涿州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130682", "130600", "定州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130683", "130600", "安国市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130684", "130600", "高碑店市"));


        // Seventh city, at index 6, with 17 areas. The first two titles repeat ones already used
        // under other cities.
        p.lisCity.add(new City("130700", "130000", "张家口市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130702", "130700", "桥东区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130703", "130700", "桥西区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130705", "130700", "宣化区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130706", "130700", "下花园区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130721", "130700", "宣化县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130722", "130700", "张北县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130723", "130700", "康保县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130724", "130700", "沽源县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130725", "130700", "尚义县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130726", "130700", "蔚　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130727", "130700", "阳原县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130728", "130700", "怀安县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130729", "130700", "万全县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130730", "130700", "怀来县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130731", "130700", "涿鹿县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130732", "130700", "赤城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130733", "130700", "崇礼县"));


        // Eighth city, at index 7, with 11 areas. Some titles are much longer than the rest, which
        // matters for any fixed-width display of Title.
        p.lisCity.add(new City("130800", "130000", "承德市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130802", "130800", "双桥区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130803", "130800", "双滦区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130804", "130800", "鹰手营子矿区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130821", "130800", "承德县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130822", "130800", "兴隆县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130823", "130800", "平泉县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130824", "130800", "滦平县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130825", "130800", "隆化县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130826", "130800", "丰宁满族自治县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130827", "130800", "宽城满族自治县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130828", "130800", "围场满族蒙古族自治县"));


        // Ninth city, at index 8, with 16 areas. Its first title also appears under city 130100.
        p.lisCity.add(new City("130900", "130000", "沧州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130902", "130900", "新华区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130903", "130900", "运河区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130921", "130900", "沧　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130922", "130900", "青　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130923", "130900", "东光县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130924", "130900", "海兴县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130925", "130900", "盐山县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130926", "130900", "肃宁县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130927", "130900", "南皮县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130928", "130900", "吴桥县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130929", "130900", "献　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130930", "130900", "孟村回族自治县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130981", "130900", "泊头市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130982", "130900", "任丘市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130983", "130900", "黄骅市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("130984", "130900", "河间市"));


        // Tenth city, at index 9. Its Id moves from 1309xx to 1310xx, while parentId stays
        // "130000". Code that pulls the city part out of an area Id must therefore use four
        // digits, not three: 131002 belongs to 131000, not to 130000.
        p.lisCity.add(new City("131000", "130000", "廊坊市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131002", "131000", "安次区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131003", "131000", "广阳区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131022", "131000", "固安县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131023", "131000", "永清县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131024", "131000", "香河县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131025", "131000", "大城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131026", "131000", "文安县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131028", "131000", "大厂回族自治县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131081", "131000", "霸州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131082", "131000", "三河市"));


        // Eleventh and last city, at index 10, with 11 areas. Only one of them has a
        // district-style title, and the rest are counties and county-level cities.
        p.lisCity.add(new City("131100", "130000", "衡水市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131102", "131100", "桃城区"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131121", "131100", "枣强县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131122", "131100", "武邑县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131123", "131100", "武强县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131124", "131100", "饶阳县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131125", "131100", "安平县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131126", "131100", "故城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131127", "131100", "景　县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131128", "131100", "阜城县"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131181", "131100", "冀州市"));
        p.lisCity.get(p.lisCity.size() - 1).lstArea.add(new Area("131182", "131100", "深州市"));


        // The returned tree's lists are plain ArrayLists that nothing else references. The caller
        // owns them and may sort or filter them in place.
        return p;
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

    /**
     * Returns a newly allocated Province on every call, so callers may modify the result without
     * affecting later calls, at the cost of rebuilding more than a hundred objects each time.
     * Order matters: every Area line targets the last element of lisCity. Moving an Area line
     * above its City line would silently attach it to the preceding City, or throw
     * IndexOutOfBoundsException if no City exists yet, since get(-1) fails.
     */
    public Province get_150000()
    {
        Province current_province;
        current_province = new Province("150000", "0", "内蒙古自治区");
        // Assigns a fresh empty list so the appends below start from zero Cities. From here on,
        // the list size equals the number of City lines executed so far.
        current_province.lisCity = new ArrayList<City>();
        // Each City's parentId "150000" equals the Province Id, and its own Id is the parentId
        // used by the Area lines that follow it.
        current_province.lisCity.add(new City("150100", "150000", "呼和浩特市"));
        // lisCity.size() - 1 is the index of the City just added. After the first add the size is
        // 1, so get(0) returns the City with Id "150100", and this Area is appended to its
        // lstArea. The Area's own parentId "150100" is written out separately and is not read from
        // that City.
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150102", "150100", "新城区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150103", "150100", "回民区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150104", "150100", "玉泉区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150105", "150100", "赛罕区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150121", "150100", "土默特左旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150122", "150100", "托克托县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150123", "150100", "和林格尔县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150124", "150100", "清水河县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150125", "150100", "武川县"));
        // Second City: the size becomes 2, so the following Area lines resolve get(1) and fill
        // this City's list, leaving the first City's nine Areas unchanged.
        current_province.lisCity.add(new City("150200", "150000", "包头市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150202", "150200", "东河区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150203", "150200", "昆都仑区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150204", "150200", "青山区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150205", "150200", "石拐区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150206", "150200", "白云矿区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150207", "150200", "九原区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150221", "150200", "土默特右旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150222", "150200", "固阳县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150223", "150200", "达尔罕茂明安联合旗"));
        // Only three Areas follow, so this City's lstArea ends with size 3. List sizes vary per
        // City, and nothing pads or limits them.
        current_province.lisCity.add(new City("150300", "150000", "乌海市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150302", "150300", "海勃湾区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150303", "150300", "海南区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150304", "150300", "乌达区"));
        current_province.lisCity.add(new City("150400", "150000", "赤峰市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150402", "150400", "红山区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150403", "150400", "元宝山区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150404", "150400", "松山区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150421", "150400", "阿鲁科尔沁旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150422", "150400", "巴林左旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150423", "150400", "巴林右旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150424", "150400", "林西县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150425", "150400", "克什克腾旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150426", "150400", "翁牛特旗"));
        // Area codes are not contiguous (150427 does not appear between 150426 and 150428), so
        // code must not compute an Area's Id from its index in lstArea.
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150428", "150400", "喀喇沁旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150429", "150400", "宁城县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150430", "150400", "敖汉旗"));
        current_province.lisCity.add(new City("150500", "150000", "通辽市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150502", "150500", "科尔沁区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150521", "150500", "科尔沁左翼中旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150522", "150500", "科尔沁左翼后旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150523", "150500", "开鲁县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150524", "150500", "库伦旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150525", "150500", "奈曼旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150526", "150500", "扎鲁特旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150581", "150500", "霍林郭勒市"));
        current_province.lisCity.add(new City("150600", "150000", "鄂尔多斯市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150602", "150600", "东胜区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150621", "150600", "达拉特旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150622", "150600", "准格尔旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150623", "150600", "鄂托克前旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150624", "150600", "鄂托克旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150625", "150600", "杭锦旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150626", "150600", "乌审旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150627", "150600", "伊金霍洛旗"));
        // This City receives thirteen Areas, the largest list in the tree. The count is simply the
        // number of Area lines executed before the next City is added.
        current_province.lisCity.add(new City("150700", "150000", "呼伦贝尔市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150702", "150700", "海拉尔区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150721", "150700", "阿荣旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150722", "150700", "莫力达瓦达斡尔族自治旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150723", "150700", "鄂伦春自治旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150724", "150700", "鄂温克族自治旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150725", "150700", "陈巴尔虎旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150726", "150700", "新巴尔虎左旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150727", "150700", "新巴尔虎右旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150781", "150700", "满洲里市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150782", "150700", "牙克石市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150783", "150700", "扎兰屯市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150784", "150700", "额尔古纳市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150785", "150700", "根河市"));
        current_province.lisCity.add(new City("150800", "150000", "巴彦淖尔市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150802", "150800", "临河区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150821", "150800", "五原县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150822", "150800", "磴口县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150823", "150800", "乌拉特前旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150824", "150800", "乌拉特中旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150825", "150800", "乌拉特后旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150826", "150800", "杭锦后旗"));
        current_province.lisCity.add(new City("150900", "150000", "乌兰察布市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150902", "150900", "集宁区"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150921", "150900", "卓资县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150922", "150900", "化德县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150923", "150900", "商都县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150924", "150900", "兴和县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150925", "150900", "凉城县"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150926", "150900", "察哈尔右翼前旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150927", "150900", "察哈尔右翼中旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150928", "150900", "察哈尔右翼后旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150929", "150900", "四子王旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("150981", "150900", "丰镇市"));
        // From here on, City Ids leave the 15xx00 step pattern, and the first Area code ends in 01
        // rather than 02. Ids are taken exactly as written and never derived from a prefix.
        current_province.lisCity.add(new City("152200", "150000", "兴安盟"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152201", "152200", "乌兰浩特市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152202", "152200", "阿尔山市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152221", "152200", "科尔沁右翼前旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152222", "152200", "科尔沁右翼中旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152223", "152200", "扎赉特旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152224", "152200", "突泉县"));
        current_province.lisCity.add(new City("152500", "150000", "锡林郭勒盟"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152501", "152500", "二连浩特市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152502", "152500", "锡林浩特市"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152522", "152500", "阿巴嘎旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152523", "152500", "苏尼特左旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152524", "152500", "苏尼特右旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152525", "152500", "东乌珠穆沁旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152526", "152500", "西乌珠穆沁旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152527", "152500", "太仆寺旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152528", "152500", "镶黄旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152529", "152500", "正镶白旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152530", "152500", "正蓝旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152531", "152500", "多伦县"));
        // Last City. After it, lisCity holds twelve Cities in the order added, at indices 0 to 11.
        current_province.lisCity.add(new City("152900", "150000", "阿拉善盟"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152921", "152900", "阿拉善左旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152922", "152900", "阿拉善右旗"));
        current_province.lisCity.get(current_province.lisCity.size() - 1).lstArea.add(new Area("152923", "152900", "额济纳旗"));
        // The Province returned is fully populated, and nothing is cached in WheelCity, so two
        // calls return two distinct trees with the same content.
        return current_province;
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

    /**
     * Returns a newly built tree on every call, so callers may change the result without affecting
     * later calls; it holds 9 cities and 60 areas in total.
     */
    public Province get_220000() {

        Province province = new Province("220000", "0", "吉林省");
        province.lisCity = new ArrayList<WheelCity.City>();

        // Each city is added first, and the following lines reach it with get(size() - 1); after
        // this add the size is 1, so get(0) returns this city and the ten areas below go into its
        // lstArea.
        province.lisCity.add(new City("220100", "220000", "长春市"));
        // Always targets the most recently added city, so an Area line moved above the City line
        // it belongs to would be attached to the previous city even though its parentId names
        // another one.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220102", "220100", "南关区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220103", "220100", "宽城区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220104", "220100", "朝阳区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220105", "220100", "二道区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220106", "220100", "绿园区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220112", "220100", "双阳区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220122", "220100", "农安县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220181", "220100", "九台市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220182", "220100", "榆树市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220183", "220100", "德惠市"));

        // The size is now 2, so get(1) is this city; its nine areas carry "220200" as parentId to
        // match the Id given here.
        province.lisCity.add(new City("220200", "220000", "吉林市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220202", "220200", "昌邑区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220203", "220200", "龙潭区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220204", "220200", "船营区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220211", "220200", "丰满区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220221", "220200", "永吉县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220281", "220200", "蛟河市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220282", "220200", "桦甸市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220283", "220200", "舒兰市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220284", "220200", "磐石市"));

        province.lisCity.add(new City("220300", "220000", "四平市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220302", "220300", "铁西区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220303", "220300", "铁东区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220322", "220300", "梨树县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220323", "220300", "伊通满族自治县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220381", "220300", "公主岭市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220382", "220300", "双辽市"));

        province.lisCity.add(new City("220400", "220000", "辽源市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220402", "220400", "龙山区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220403", "220400", "西安区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220421", "220400", "东丰县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220422", "220400", "东辽县"));

        province.lisCity.add(new City("220500", "220000", "通化市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220502", "220500", "东昌区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220503", "220500", "二道江区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220521", "220500", "通化县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220523", "220500", "辉南县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220524", "220500", "柳河县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220581", "220500", "梅河口市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220582", "220500", "集安市"));

        province.lisCity.add(new City("220600", "220000", "白山市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220602", "220600", "八道江区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220621", "220600", "抚松县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220622", "220600", "靖宇县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220623", "220600", "长白朝鲜族自治县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220625", "220600", "江源县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220681", "220600", "临江市"));

        province.lisCity.add(new City("220700", "220000", "松原市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220702", "220700", "宁江区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220721", "220700", "前郭尔罗斯蒙古族自治县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220722", "220700", "长岭县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220723", "220700", "乾安县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220724", "220700", "扶余县"));

        province.lisCity.add(new City("220800", "220000", "白城市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220802", "220800", "洮北区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220821", "220800", "镇赉县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220822", "220800", "通榆县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220881", "220800", "洮南市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("220882", "220800", "大安市"));

        // This last entry's Id does not follow the round-hundreds step of the cities before it;
        // code looking up cities should match on Id rather than compute it from the list position.
        province.lisCity.add(new City("222400", "220000", "延边朝鲜族自治州"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222401", "222400", "延吉市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222402", "222400", "图们市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222403", "222400", "敦化市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222404", "222400", "珲春市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222405", "222400", "龙井市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222406", "222400", "和龙市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222424", "222400", "汪清县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("222426", "222400", "安图县"));

        // At this point the list holds nine cities, in the order they were added, each already
        // holding its areas.
        return province;
    }

    // 230000 黑龙江省
    // 230100 哈尔滨市
    public Province get_230000() {
        // Builds a fresh tree on every call, with no caching, so callers that want to reuse it
        // should keep the returned object. The province gets parent id "0", while each city's
        // parent is "230000" and each area's parent is its city's code.
        Province obj = new Province("230000", "0", "黑龙江省");
        // Replaces the empty list the constructor already made with another empty list; either
        // way, later adds start from zero cities.
        obj.lisCity = new ArrayList<City>();
        // Each city is added first and then filled through get(size() - 1), which always refers to
        // the city added last. The order therefore matters: moving an area line above its city's
        // add would attach that area to the previous city, and doing so before any city exists
        // would throw IndexOutOfBoundsException.
        obj.lisCity.add(new City("230100", "230000", "哈尔滨市"));
        // Every area passes its city's code as parentId by hand; nothing checks it against the
        // city it is added to, so a copied line with a stale parentId would still land in the
        // last-added city.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230102", "230100", "道里区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230103", "230100", "南岗区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230104", "230100", "道外区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230106", "230100", "香坊区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230107", "230100", "动力区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230108", "230100", "平房区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230109", "230100", "松北区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230111", "230100", "呼兰区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230123", "230100", "依兰县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230124", "230100", "方正县"));
        // The title holds a full-width ideographic space between the two characters; it is stored
        // as written and is not equal to the same name written without that space.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230125", "230100", "宾　县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230126", "230100", "巴彦县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230127", "230100", "木兰县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230128", "230100", "通河县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230129", "230100", "延寿县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230181", "230100", "阿城市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230182", "230100", "双城市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230183", "230100", "尚志市"));
        // After this line the first city holds 19 areas, codes 230102 through 230184, in the order
        // written, which need not be numeric order.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230184", "230100", "五常市"));
        // 230200 齐齐哈尔市
        obj.lisCity.add(new City("230200", "230000", "齐齐哈尔市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230202", "230200", "龙沙区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230203", "230200", "建华区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230204", "230200", "铁锋区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230205", "230200", "昂昂溪区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230206", "230200", "富拉尔基区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230207", "230200", "碾子山区"));
        // Titles vary in length, up to ten characters further down, and are not trimmed or
        // shortened here.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230208", "230200", "梅里斯达斡尔族区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230221", "230200", "龙江县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230223", "230200", "依安县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230224", "230200", "泰来县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230225", "230200", "甘南县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230227", "230200", "富裕县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230229", "230200", "克山县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230230", "230200", "克东县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230231", "230200", "拜泉县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230281", "230200", "讷河市"));
        // 230300 鸡西市
        obj.lisCity.add(new City("230300", "230000", "鸡西市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230302", "230300", "鸡冠区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230303", "230300", "恒山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230304", "230300", "滴道区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230305", "230300", "梨树区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230306", "230300", "城子河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230307", "230300", "麻山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230321", "230300", "鸡东县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230381", "230300", "虎林市"));
        // Area codes are not consecutive: for this city they jump from 230307 to 230321 and then
        // to 230381, so a code can't be used as a list index.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230382", "230300", "密山市"));
        // 230400 鹤岗市
        obj.lisCity.add(new City("230400", "230000", "鹤岗市"));
        // This title, 向阳区, appears again under 230800; titles repeat across cities, so only the
        // Id, or the Id with its parentId, tells two areas apart.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230402", "230400", "向阳区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230403", "230400", "工农区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230404", "230400", "南山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230405", "230400", "兴安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230406", "230400", "东山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230407", "230400", "兴山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230421", "230400", "萝北县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230422", "230400", "绥滨县"));
        // 230500 双鸭山市
        obj.lisCity.add(new City("230500", "230000", "双鸭山市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230502", "230500", "尖山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230503", "230500", "岭东区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230505", "230500", "四方台区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230506", "230500", "宝山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230521", "230500", "集贤县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230522", "230500", "友谊县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230523", "230500", "宝清县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230524", "230500", "饶河县"));
        // 230600 大庆市
        obj.lisCity.add(new City("230600", "230000", "大庆市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230602", "230600", "萨尔图区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230603", "230600", "龙凤区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230604", "230600", "让胡路区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230605", "230600", "红岗区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230606", "230600", "大同区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230621", "230600", "肇州县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230622", "230600", "肇源县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230623", "230600", "林甸县"));
        // Nine areas end up under 230600; the count per city ranges from 3 to 19 in this data.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230624", "230600", "杜尔伯特蒙古族自治县"));
        // 230700 伊春市
        obj.lisCity.add(new City("230700", "230000", "伊春市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230702", "230700", "伊春区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230703", "230700", "南岔区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230704", "230700", "友好区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230705", "230700", "西林区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230706", "230700", "翠峦区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230707", "230700", "新青区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230708", "230700", "美溪区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230709", "230700", "金山屯区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230710", "230700", "五营区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230711", "230700", "乌马河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230712", "230700", "汤旺河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230713", "230700", "带岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230714", "230700", "乌伊岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230715", "230700", "红星区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230716", "230700", "上甘岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230722", "230700", "嘉荫县"));
        // This city has the most entries after the first, 17, from 230702 to 230781.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230781", "230700", "铁力市"));
        // 230800 佳木斯市
        obj.lisCity.add(new City("230800", "230000", "佳木斯市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230802", "230800", "永红区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230803", "230800", "向阳区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230804", "230800", "前进区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230805", "230800", "东风区"));
        // Another title with a full-width space inside, kept as written, like the one under
        // 230100.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230811", "230800", "郊　区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230822", "230800", "桦南县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230826", "230800", "桦川县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230828", "230800", "汤原县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230833", "230800", "抚远县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230881", "230800", "同江市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230882", "230800", "富锦市"));
        // 230900 七台河市
        obj.lisCity.add(new City("230900", "230000", "七台河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230902", "230900", "新兴区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230903", "230900", "桃山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230904", "230900", "茄子河区"));
        // The smallest city block so far, with only four areas.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230921", "230900", "勃利县"));
        // 231000 牡丹江市
        obj.lisCity.add(new City("231000", "230000", "牡丹江市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231002", "231000", "东安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231003", "231000", "阳明区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231004", "231000", "爱民区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231005", "231000", "西安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231024", "231000", "东宁县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231025", "231000", "林口县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231081", "231000", "绥芬河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231083", "231000", "海林市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231084", "231000", "宁安市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231085", "231000", "穆棱市"));
        // 231100 黑河市
        obj.lisCity.add(new City("231100", "230000", "黑河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231102", "231100", "爱辉区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231121", "231100", "嫩江县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231123", "231100", "逊克县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231124", "231100", "孙吴县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231181", "231100", "北安市"));
        // Six areas under 231100; codes run 231102, 231121, 231123, 231124, 231181, 231182.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231182", "231100", "五大连池市"));
        // 231200 绥化市
        obj.lisCity.add(new City("231200", "230000", "绥化市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231202", "231200", "北林区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231221", "231200", "望奎县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231222", "231200", "兰西县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231223", "231200", "青冈县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231224", "231200", "庆安县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231225", "231200", "明水县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231226", "231200", "绥棱县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231281", "231200", "安达市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231282", "231200", "肇东市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231283", "231200", "海伦市"));
        // 232700 大兴安岭地区
        obj.lisCity.add(new City("232700", "230000", "大兴安岭地区"));
        // Like every area here, these last ones go to the most recently added city, 232700,
        // through get(size() - 1).
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232721", "232700", "呼玛县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232722", "232700", "塔河县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232723", "232700", "漠河县"));

        // The returned province holds 13 cities and 130 areas in total, all in mutable ArrayLists,
        // so a caller that edits them changes only this copy of the tree.
        return obj;
    }

    /**
     * Builds the tree for code 310000, which has two cities. Instead of looking cities up, it
     * reaches each one through a fixed list position held in the two locals below. Adding,
     * removing or reordering a City line without changing those numbers would attach areas to the
     * wrong city or throw IndexOutOfBoundsException.
     */
    public Province get_310000(){
        // Holds 0, the position city 310100 takes in lisCity because it is appended first to an
        // empty list; it is never changed.
        int i1_310000=0;
        // Holds 1, the position of city 310200, which is appended second.
        final int i1_310200=1;

        Province province = new Province("310000", "0", "上海市");


        // Assigns a fresh empty list in place of the one the constructor made; either way the list
        // is empty before the first add, which the fixed positions above depend on.
        province.lisCity = new ArrayList<City>();
        // After this add the list has size 1, so index 0 reaches this city; the 18 areas below all
        // go into its lstArea, each with parentId 310100.
        province.lisCity.add(new City("310100", "310000", "市辖区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310101", "310100", "黄浦区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310103", "310100", "卢湾区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310104", "310100", "徐汇区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310105", "310100", "长宁区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310106", "310100", "静安区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310107", "310100", "普陀区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310108", "310100", "闸北区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310109", "310100", "虹口区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310110", "310100", "杨浦区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310112", "310100", "闵行区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310113", "310100", "宝山区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310114", "310100", "嘉定区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310115", "310100", "浦东新区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310116", "310100", "金山区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310117", "310100", "松江区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310118", "310100", "青浦区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310119", "310100", "南汇区"));
        province.lisCity.get(i1_310000).lstArea.add(new Area("310120", "310100", "奉贤区"));

        // Appended second, so it sits at index 1 and i1_310200 reaches it; its area list gets a
        // single entry.
        province.lisCity.add(new City("310200", "310000", "县"));
        province.lisCity.get(i1_310200).lstArea.add(new Area("310230", "310200", "崇明县"));

        // The returned tree holds 2 cities, with 18 and 1 areas.
        return province;
    }

    /**
     * Builds the tree for code 320000, which has 13 cities. Rather than fixed indexes, it reaches
     * the current city with lisCity.size() - 1, the element appended last, so each area lands in
     * the most recently added city above it. After 320100 is added the size is 1 and the index 0;
     * after 320200 the size is 2 and the index 1. Statement order is therefore the structure:
     * moving an area line below the next City line moves that area to the other city.
     */
    public Province get_320000() {
        Province province = new Province("320000", "0", "江苏省");

        // Replaces the constructor's list with a new empty one, so the first city appended lands
        // at index 0.
        province.lisCity = new ArrayList<City>();
        // Size is now 1, so size() - 1 gives 0 and the 13 areas below join this city.
        province.lisCity.add(new City("320100", "320000", "南京市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320102", "320100", "玄武区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320103", "320100", "白下区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320104", "320100", "秦淮区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320105", "320100", "建邺区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320106", "320100", "鼓楼区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320107", "320100", "下关区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320111", "320100", "浦口区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320113", "320100", "栖霞区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320114", "320100", "雨花台区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320115", "320100", "江宁区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320116", "320100", "六合区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320124", "320100", "溧水县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320125", "320100", "高淳县"));

        // Size becomes 2, so the following eight areas resolve to index 1 and go to this city
        // rather than the previous one.
        province.lisCity.add(new City("320200", "320000", "无锡市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320202", "320200", "崇安区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320203", "320200", "南长区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320204", "320200", "北塘区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320205", "320200", "锡山区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320206", "320200", "惠山区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320211", "320200", "滨湖区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320281", "320200", "江阴市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320282", "320200", "宜兴市"));

        province.lisCity.add(new City("320300", "320000", "徐州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320302", "320300", "鼓楼区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320303", "320300", "云龙区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320304", "320300", "九里区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320305", "320300", "贾汪区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320311", "320300", "泉山区"));
        // The title holds U+3000, the ideographic space, between its two characters, padding it to
        // the three-character length most of its siblings have; any code comparing titles must
        // include that character.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320321", "320300", "丰\u3000县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320322", "320300", "沛\u3000县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320323", "320300", "铜山县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320324", "320300", "睢宁县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320381", "320300", "新沂市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320382", "320300", "邳州市"));

        province.lisCity.add(new City("320400", "320000", "常州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320402", "320400", "天宁区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320404", "320400", "钟楼区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320405", "320400", "戚墅堰区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320411", "320400", "新北区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320412", "320400", "武进区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320481", "320400", "溧阳市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320482", "320400", "金坛市"));

        // Fifth city, at index 4; its eleven areas follow.
        province.lisCity.add(new City("320500", "320000", "苏州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320502", "320500", "沧浪区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320503", "320500", "平江区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320504", "320500", "金阊区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320505", "320500", "虎丘区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320506", "320500", "吴中区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320507", "320500", "相城区"));
        // Area codes need not be consecutive (320507 is followed by 320581); list order follows
        // the order of the add calls, not numeric value.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320581", "320500", "常熟市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320582", "320500", "张家港市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320583", "320500", "昆山市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320584", "320500", "吴江市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320585", "320500", "太仓市"));

        province.lisCity.add(new City("320600", "320000", "南通市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320602", "320600", "崇川区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320611", "320600", "港闸区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320621", "320600", "海安县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320623", "320600", "如东县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320681", "320600", "启东市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320682", "320600", "如皋市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320683", "320600", "通州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320684", "320600", "海门市"));

        province.lisCity.add(new City("320700", "320000", "连云港市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320703", "320700", "连云区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320705", "320700", "新浦区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320706", "320700", "海州区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320721", "320700", "赣榆县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320722", "320700", "东海县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320723", "320700", "灌云县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320724", "320700", "灌南县"));

        province.lisCity.add(new City("320800", "320000", "淮安市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320802", "320800", "清河区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320803", "320800", "楚州区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320804", "320800", "淮阴区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320811", "320800", "清浦区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320826", "320800", "涟水县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320829", "320800", "洪泽县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320830", "320800", "盱眙县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320831", "320800", "金湖县"));

        province.lisCity.add(new City("320900", "320000", "盐城市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320902", "320900", "亭湖区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320903", "320900", "盐都区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320921", "320900", "响水县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320922", "320900", "滨海县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320923", "320900", "阜宁县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320924", "320900", "射阳县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320925", "320900", "建湖县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320981", "320900", "东台市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("320982", "320900", "大丰市"));

        province.lisCity.add(new City("321000", "320000", "扬州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321002", "321000", "广陵区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321003", "321000", "邗江区"));
        // Padded with U+3000 in the same way as the two titles under 320300.
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321011", "321000", "郊\u3000区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321023", "321000", "宝应县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321081", "321000", "仪征市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321084", "321000", "高邮市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321088", "321000", "江都市"));

        province.lisCity.add(new City("321100", "320000", "镇江市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321102", "321100", "京口区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321111", "321100", "润州区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321112", "321100", "丹徒区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321181", "321100", "丹阳市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321182", "321100", "扬中市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321183", "321100", "句容市"));

        province.lisCity.add(new City("321200", "320000", "泰州市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321202", "321200", "海陵区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321203", "321200", "高港区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321281", "321200", "兴化市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321282", "321200", "靖江市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321283", "321200", "泰兴市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321284", "321200", "姜堰市"));

        // Last city appended, at index 12, so its five areas close the whole structure.
        province.lisCity.add(new City("321300", "320000", "宿迁市"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321302", "321300", "宿城区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321311", "321300", "宿豫区"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321322", "321300", "沭阳县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321323", "321300", "泗阳县"));
        province.lisCity.get(province.lisCity.size() - 1).lstArea.add(new Area("321324", "321300", "泗洪县"));

        // Returns 13 cities; nothing is cached, so each call rebuilds the full tree and the caller
        // owns the result.
        return province;
    }

    /**
     * Returns a newly built tree with 11 cities, each filled with its Areas in the order written.
     * Nothing is cached, so each call allocates new objects, and changes made to one result never
     * affect another.
     */
    public Province get_330000(){
        Province province;
        province = new Province("330000","0","浙江省");
        // Replaces the list the three-argument constructor already created with a fresh empty one;
        // either way the list is empty before the first City is added.
        province.lisCity = new ArrayList<>(); 
        // Each City is built with the three-argument constructor so that its lstArea already
        // exists for the appends that follow.
        province.lisCity.add(new City("330100","330000","杭州市"));
            // Every Area line appends to the last City in lisCity, found with get(size()-1). The
            // lines therefore depend strictly on order: a City must be added before its Areas, and
            // moving an Area line past the next City add would put it under the wrong City while
            // its parentId still names the old one.
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330102","330100","上城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330103","330100","下城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330104","330100","江干区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330105","330100","拱墅区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330106","330100","西湖区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330108","330100","滨江区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330109","330100","萧山区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330110","330100","余杭区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330122","330100","桐庐县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330127","330100","淳安县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330182","330100","建德市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330183","330100","富阳市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330185","330100","临安市"));
        // From here on, size()-1 points at this second City, so the Area lines below attach to it.
        // The first City stays at index 0 with its 13 Areas.
        province.lisCity.add(new City("330200","330000","宁波市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330203","330200","海曙区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330204","330200","江东区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330205","330200","江北区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330206","330200","北仑区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330211","330200","镇海区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330212","330200","鄞州区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330225","330200","象山县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330226","330200","宁海县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330281","330200","余姚市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330282","330200","慈溪市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330283","330200","奉化市"));
        province.lisCity.add(new City("330300","330000","温州市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330302","330300","鹿城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330303","330300","龙湾区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330304","330300","瓯海区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330322","330300","洞头县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330324","330300","永嘉县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330326","330300","平阳县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330327","330300","苍南县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330328","330300","文成县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330329","330300","泰顺县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330381","330300","瑞安市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330382","330300","乐清市"));
        // Same pattern: adding this City moves the append target, and its 7 Areas carry parentId
        // "330400" to match.
        province.lisCity.add(new City("330400","330000","嘉兴市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330402","330400","秀城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330411","330400","秀洲区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330421","330400","嘉善县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330424","330400","海盐县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330481","330400","海宁市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330482","330400","平湖市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330483","330400","桐乡市"));
        province.lisCity.add(new City("330500","330000","湖州市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330502","330500","吴兴区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330503","330500","南浔区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330521","330500","德清县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330522","330500","长兴县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330523","330500","安吉县"));
        province.lisCity.add(new City("330600","330000","绍兴市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330602","330600","越城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330621","330600","绍兴县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330624","330600","新昌县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330681","330600","诸暨市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330682","330600","上虞市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330683","330600","嵊州市"));
        province.lisCity.add(new City("330700","330000","金华市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330702","330700","婺城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330703","330700","金东区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330723","330700","武义县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330726","330700","浦江县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330727","330700","磐安县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330781","330700","兰溪市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330782","330700","义乌市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330783","330700","东阳市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330784","330700","永康市"));
        province.lisCity.add(new City("330800","330000","衢州市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330802","330800","柯城区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330803","330800","衢江区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330822","330800","常山县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330824","330800","开化县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330825","330800","龙游县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330881","330800","江山市"));
        province.lisCity.add(new City("330900","330000","舟山市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330902","330900","定海区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330903","330900","普陀区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330921","330900","岱山县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("330922","330900","嵊泗县"));
        // The first City whose Id starts "331"; its parentId is still the province's "330000", so
        // the link comes only from parentId and not from any prefix rule.
        province.lisCity.add(new City("331000","330000","台州市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331002","331000","椒江区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331003","331000","黄岩区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331004","331000","路桥区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331021","331000","玉环县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331022","331000","三门县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331023","331000","天台县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331024","331000","仙居县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331081","331000","温岭市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331082","331000","临海市"));
        // Last City added. Its 9 Areas are the final appends, so this City is the last element of
        // lisCity and has index 10.
        province.lisCity.add(new City("331100","330000","丽水市"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331102","331100","莲都区"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331121","331100","青田县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331122","331100","缙云县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331123","331100","遂昌县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331124","331100","松阳县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331125","331100","云和县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331126","331100","庆元县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331127","331100","景宁畲族自治县"));
            province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("331181","331100","龙泉市"));

        // Returns the fully built root. All lists are ordinary ArrayLists, so the caller may
        // reorder, add or remove nodes freely.
        return province;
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

    /**
     * Builds the province with Id "420000" and parent Id "0". It appends 14 cities in a fixed
     * order, from "420100" to "429000", each with parent Id "420000". Every area's parent Id
     * equals the Id of the city it is added to. Each call allocates new Province, City and Area
     * objects.
     */
    public Province get_420000() {
        Province province = new Province("420000", "0", "湖北省");
        // From here lisCity is an empty ArrayList, so the first get(size()-1) after a city is
        // added resolves to index 0.
        province.lisCity = new ArrayList<City>();
        
        // Each following line reaches the newest city through get(size()-1), so area lines must
        // come directly after their city's add. Here size becomes 1 and get(0) is city "420100".
        // After the add of "420200" size is 2 and get(1) is that city. An area line moved below a
        // later city add would silently attach to the wrong city, while its parentId string would
        // stay unchanged.
        province.lisCity.add(new City("420100", "420000", "武汉市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420102", "420100", "江岸区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420103", "420100", "江汉区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420104", "420100", "乔口区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420105", "420100", "汉阳区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420106", "420100", "武昌区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420107", "420100", "青山区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420111", "420100", "洪山区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420112", "420100", "东西湖区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420113", "420100", "汉南区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420114", "420100", "蔡甸区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420115", "420100", "江夏区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420116", "420100", "黄陂区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420117", "420100", "新洲区"));

        // Starting with this city, city blocks follow each other with no blank line. The same rule
        // holds: every area joins whichever city was added most recently.
        province.lisCity.add(new City("420200", "420000", "黄石市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420202", "420200", "黄石港区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420203", "420200", "西塞山区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420204", "420200", "下陆区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420205", "420200", "铁山区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420222", "420200", "阳新县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420281", "420200", "大冶市"));
        province.lisCity.add(new City("420300", "420000", "十堰市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420302", "420300", "茅箭区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420303", "420300", "张湾区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420321", "420300", "郧\u3000县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420322", "420300", "郧西县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420323", "420300", "竹山县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420324", "420300", "竹溪县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420325", "420300", "房\u3000县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420381", "420300", "丹江口市"));
        province.lisCity.add(new City("420500", "420000", "宜昌市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420502", "420500", "西陵区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420503", "420500", "伍家岗区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420504", "420500", "点军区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420505", "420500", "猇亭区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420506", "420500", "夷陵区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420525", "420500", "远安县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420526", "420500", "兴山县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420527", "420500", "秭归县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420528", "420500", "长阳土家族自治县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420529", "420500", "五峰土家族自治县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420581", "420500", "宜都市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420582", "420500", "当阳市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420583", "420500", "枝江市"));
        province.lisCity.add(new City("420600", "420000", "襄樊市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420602", "420600", "襄城区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420606", "420600", "樊城区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420607", "420600", "襄阳区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420624", "420600", "南漳县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420625", "420600", "谷城县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420626", "420600", "保康县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420682", "420600", "老河口市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420683", "420600", "枣阳市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420684", "420600", "宜城市"));
        province.lisCity.add(new City("420700", "420000", "鄂州市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420702", "420700", "梁子湖区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420703", "420700", "华容区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420704", "420700", "鄂城区"));
        province.lisCity.add(new City("420800", "420000", "荆门市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420802", "420800", "东宝区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420804", "420800", "掇刀区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420821", "420800", "京山县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420822", "420800", "沙洋县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420881", "420800", "钟祥市"));
        province.lisCity.add(new City("420900", "420000", "孝感市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420902", "420900", "孝南区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420921", "420900", "孝昌县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420922", "420900", "大悟县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420923", "420900", "云梦县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420981", "420900", "应城市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420982", "420900", "安陆市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("420984", "420900", "汉川市"));
        // The first city Id here moves from the "4209" prefix to "4210". List order follows
        // insertion order, which here matches ascending Id order; nothing sorts the list.
        province.lisCity.add(new City("421000", "420000", "荆州市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421002", "421000", "沙市区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421003", "421000", "荆州区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421022", "421000", "公安县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421023", "421000", "监利县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421024", "421000", "江陵县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421081", "421000", "石首市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421083", "421000", "洪湖市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421087", "421000", "松滋市"));
        province.lisCity.add(new City("421100", "420000", "黄冈市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421102", "421100", "黄州区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421121", "421100", "团风县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421122", "421100", "红安县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421123", "421100", "罗田县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421124", "421100", "英山县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421125", "421100", "浠水县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421126", "421100", "蕲春县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421127", "421100", "黄梅县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421181", "421100", "麻城市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421182", "421100", "武穴市"));
        province.lisCity.add(new City("421200", "420000", "咸宁市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421202", "421200", "咸安区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421221", "421200", "嘉鱼县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421222", "421200", "通城县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421223", "421200", "崇阳县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421224", "421200", "通山县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421281", "421200", "赤壁市"));
        province.lisCity.add(new City("421300", "420000", "随州市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421302", "421300", "曾都区"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("421381", "421300", "广水市"));
        // Not every city Id in this list follows the step of 100 seen in the earlier entries. Code
        // that looks up a city should search lisCity by Id and not compute a list index from the
        // Id.
        province.lisCity.add(new City("422800", "420000", "恩施土家族苗族自治州"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422801", "422800", "恩施市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422802", "422800", "利川市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422822", "422800", "建始县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422823", "422800", "巴东县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422825", "422800", "宣恩县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422826", "422800", "咸丰县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422827", "422800", "来凤县"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("422828", "422800", "鹤峰县"));
        // The last city added, so its areas are the final entries. After this add lisCity.size()
        // is 14 and get(13) is this city. Its parent Id is "420000", like every other city.
        province.lisCity.add(new City("429000", "420000", "省直辖行政单位"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("429004", "429000", "仙桃市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("429005", "429000", "潜江市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("429006", "429000", "天门市"));
        province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("429021", "429000", "神农架林区"));
        
        // Returns the whole tree: 14 cities, each holding between 2 and 13 areas. The caller
        // receives objects that no other reference holds, so changing them has no effect on later
        // calls.
        return province;
    }

    // Builds Hunan province (code 430000) with its cities and their areas.
        public  Province get_430000()
    {
        // The province gets parentId "0", which no Id in this tree has, while every City below
        // takes "430000" as its parentId. The finished tree holds 14 City entries and 122 Area
        // entries, all created anew on every call.
        Province province = new Province("430000"   ,	"0"     ,	"湖南省"    );
        // The three-argument constructor already set an empty list, and this assignment keeps the
        // start state empty. Every city below is added to this list object, so it must stay in
        // place until the method returns.
        province.lisCity  = new ArrayList<City>();
        		// Each block starts by appending a city, and the area lines that follow depend on
        		// that city being the last element of lisCity.
        		province.lisCity.add( new City(  	"430100"    ,"430000" ,   "长沙市"   ));
        	// get(size() - 1) picks the most recently added city. After city 430100 is added,
        	// size() is 1, so get(0) is that city and this area lands in its lstArea. Inserting a
        	// city anywhere but the end, or reordering these lines, would attach areas to the
        	// wrong city while their parentId still names the intended one.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430102"  ,             "430100" , 	"芙蓉区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430103"  ,             "430100" , 	"天心区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430104"  ,             "430100" , 	"岳麓区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430105"  ,             "430100" , 	"开福区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430111"  ,             "430100" , 	"雨花区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430121"  ,             "430100" , 	"长沙县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430122"  ,             "430100" , 	"望城县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430124"  ,             "430100" , 	"宁乡县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430181"  ,             "430100" , 	"浏阳市" 	 )  );


        // Second city: size() is now 2, so the following lines resolve to get(1) and fill this
        // city rather than 430100.
        province.lisCity.add( new City(  	"430200",    "430000"	,   "株洲市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430202"  ,             "430200" , 	"荷塘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430203"  ,             "430200" , 	"芦淞区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430204"  ,             "430200" , 	"石峰区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430211"  ,             "430200" , 	"天元区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430221"  ,             "430200" , 	"株洲县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430223"  ,             "430200" , 	"攸\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430224"  ,             "430200" , 	"茶陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430225"  ,             "430200" , 	"炎陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430281"  ,             "430200" , 	"醴陵市" 	 )  );


        province.lisCity.add( new City(  	"430300",    "430000"	,   "湘潭市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430302"  ,             "430300" , 	"雨湖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430304"  ,             "430300" , 	"岳塘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430321"  ,             "430300" , 	"湘潭县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430381"  ,             "430300" , 	"湘乡市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430382"  ,             "430300" , 	"韶山市" 	 )  );


        province.lisCity.add( new City(  	"430400",    "430000"	,   "衡阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430405"  ,             "430400" , 	"珠晖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430406"  ,             "430400" , 	"雁峰区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430407"  ,             "430400" , 	"石鼓区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430408"  ,             "430400" , 	"蒸湘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430412"  ,             "430400" , 	"南岳区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430421"  ,             "430400" , 	"衡阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430422"  ,             "430400" , 	"衡南县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430423"  ,             "430400" , 	"衡山县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430424"  ,             "430400" , 	"衡东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430426"  ,             "430400" , 	"祁东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430481"  ,             "430400" , 	"耒阳市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430482"  ,             "430400" , 	"常宁市" 	 )  );


        province.lisCity.add( new City(  	"430500",    "430000"	,   "邵阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430502"  ,             "430500" , 	"双清区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430503"  ,             "430500" , 	"大祥区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430511"  ,             "430500" , 	"北塔区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430521"  ,             "430500" , 	"邵东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430522"  ,             "430500" , 	"新邵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430523"  ,             "430500" , 	"邵阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430524"  ,             "430500" , 	"隆回县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430525"  ,             "430500" , 	"洞口县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430527"  ,             "430500" , 	"绥宁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430528"  ,             "430500" , 	"新宁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430529"  ,             "430500" , 	"城步苗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430581"  ,             "430500" , 	"武冈市" 	 )  );


        province.lisCity.add( new City(  	"430600",    "430000"	,   "岳阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430602"  ,             "430600" , 	"岳阳楼区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430603"  ,             "430600" , 	"云溪区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430611"  ,             "430600" , 	"君山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430621"  ,             "430600" , 	"岳阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430623"  ,             "430600" , 	"华容县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430624"  ,             "430600" , 	"湘阴县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430626"  ,             "430600" , 	"平江县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430681"  ,             "430600" , 	"汨罗市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430682"  ,             "430600" , 	"临湘市" 	 )  );


        province.lisCity.add( new City(  	"430700",    "430000"	,   "常德市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430702"  ,             "430700" , 	"武陵区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430703"  ,             "430700" , 	"鼎城区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430721"  ,             "430700" , 	"安乡县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430722"  ,             "430700" , 	"汉寿县" 	 )  );
        	// Same ideographic-space padding as entry 430223; it also appears in 430921 and
        	// 431124. Keep it in mind wherever Titles are compared, trimmed or matched.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430723"  ,             "430700" , 	"澧\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430724"  ,             "430700" , 	"临澧县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430725"  ,             "430700" , 	"桃源县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430726"  ,             "430700" , 	"石门县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430781"  ,             "430700" , 	"津市市" 	 )  );


        // This city gets only four areas. The count per city is simply the number of add lines in
        // its block, from 4 here up to 12 elsewhere.
        province.lisCity.add( new City(  	"430800",    "430000"	,   "张家界市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430802"  ,             "430800" , 	"永定区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430811"  ,             "430800" , 	"武陵源区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430821"  ,             "430800" , 	"慈利县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430822"  ,             "430800" , 	"桑植县" 	 )  );


        province.lisCity.add( new City(  	"430900",    "430000"	,   "益阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430902"  ,             "430900" , 	"资阳区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430903"  ,             "430900" , 	"赫山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430921"  ,             "430900" , 	"南\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430922"  ,             "430900" , 	"桃江县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430923"  ,             "430900" , 	"安化县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430981"  ,             "430900" , 	"沅江市" 	 )  );


        province.lisCity.add( new City(  	"431000",    "430000"	,   "郴州市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431002"  ,             "431000" , 	"北湖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431003"  ,             "431000" , 	"苏仙区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431021"  ,             "431000" , 	"桂阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431022"  ,             "431000" , 	"宜章县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431023"  ,             "431000" , 	"永兴县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431024"  ,             "431000" , 	"嘉禾县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431025"  ,             "431000" , 	"临武县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431026"  ,             "431000" , 	"汝城县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431027"  ,             "431000" , 	"桂东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431028"  ,             "431000" , 	"安仁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431081"  ,             "431000" , 	"资兴市" 	 )  );


        province.lisCity.add( new City(  	"431100",    "430000"	,   "永州市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431102"  ,             "431100" , 	"芝山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431103"  ,             "431100" , 	"冷水滩区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431121"  ,             "431100" , 	"祁阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431122"  ,             "431100" , 	"东安县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431123"  ,             "431100" , 	"双牌县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431124"  ,             "431100" , 	"道\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431125"  ,             "431100" , 	"江永县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431126"  ,             "431100" , 	"宁远县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431127"  ,             "431100" , 	"蓝山县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431128"  ,             "431100" , 	"新田县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431129"  ,             "431100" , 	"江华瑶族自治县" 	 )  );



        province.lisCity.add( new City(  	"431200",    "430000"	,   "怀化市"   ));
        	// This 12-area block ties with 430400 and 430500 for the longest, and each of its
        	// areas must stay below the 431200 add line to reach this city.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431202"  ,             "431200" , 	"鹤城区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431221"  ,             "431200" , 	"中方县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431222"  ,             "431200" , 	"沅陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431223"  ,             "431200" , 	"辰溪县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431224"  ,             "431200" , 	"溆浦县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431225"  ,             "431200" , 	"会同县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431226"  ,             "431200" , 	"麻阳苗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431227"  ,             "431200" , 	"新晃侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431228"  ,             "431200" , 	"芷江侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431229"  ,             "431200" , 	"靖州苗族侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431230"  ,             "431200" , 	"通道侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431281"  ,             "431200" , 	"洪江市" 	 )  );

        // Block order sets list order: 431300 becomes index 12 of lisCity, right after 431200 at
        // index 11.
        province.lisCity.add( new City(  	"431300"    ,"430000" ,   "娄底市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431302"  ,             "431300" , 	"娄星区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431321"  ,             "431300" , 	"双峰县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431322"  ,             "431300" , 	"新化县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431381"  ,             "431300" , 	"冷水江市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431382"  ,             "431300" , 	"涟源市" 	 )  );


        // Last city, at index 13. Its Id does not continue the step of 100 used by the cities
        // before it, so code must not derive a city's Id or position from its neighbours.
        province.lisCity.add( new City(  	"433100",    "430000"	,   "湘西土家族苗族自治州"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433101"  ,             "433100" , 	"吉首市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433122"  ,             "433100" , 	"泸溪县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433123"  ,             "433100" , 	"凤凰县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433124"  ,             "433100" , 	"花垣县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433125"  ,             "433100" , 	"保靖县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433126"  ,             "433100" , 	"古丈县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433127"  ,             "433100" , 	"永顺县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433130"  ,             "433100" , 	"龙山县" 	 )  );

        // Returns the live tree with no copy. A caller that edits lisCity or any lstArea changes
        // only this instance, because the next call builds a new one.
        return province;
    }

    /**
     * Returns one Province with 21 cities in a fixed insertion order. Two of those cities have no
     * areas. The order of the statements matters, because each area is attached to whichever city
     * was appended most recently.
     */
    public Province get_440000(){
        // The three-argument constructor is used here, so lisCity is already an empty list when
        // the next line runs.
        Province _440000 = new Province("440000", "0", "广东省");
        // Sets lisCity to a new empty list, so the first city added below lands at index 0.
        _440000.lisCity = new ArrayList<City>();
        _440000.lisCity.add(new City("440100", "440000", "广州市"));
	// lisCity.get(lisCity.size()-1) always picks the city appended last. After the add on the line
	// above, the size is 1, so get(0) is city 440100, and it receives the twelve areas that
	// follow. If an area line is moved above a different city's add, it silently joins that other
	// city, even though its own parentId string still names the original city.
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440102", "440100", "东山区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440103", "440100", "荔湾区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440104", "440100", "越秀区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440105", "440100", "海珠区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440106", "440100", "天河区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440107", "440100", "芳村区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440111", "440100", "白云区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440112", "440100", "黄埔区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440113", "440100", "番禺区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440114", "440100", "花都区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440183", "440100", "增城市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440184", "440100", "从化市"));
        // After this add, the size is 2, so the following get(1) calls fill city 440200. Each
        // later city shifts the index by one in the same way.
        _440000.lisCity.add(new City("440200", "440000", "韶关市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440203", "440200", "武江区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440204", "440200", "浈江区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440205", "440200", "曲江区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440222", "440200", "始兴县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440224", "440200", "仁化县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440229", "440200", "翁源县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440232", "440200", "乳源瑶族自治县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440233", "440200", "新丰县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440281", "440200", "乐昌市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440282", "440200", "南雄市"));
        _440000.lisCity.add(new City("440300", "440000", "深圳市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440303", "440300", "罗湖区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440304", "440300", "福田区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440305", "440300", "南山区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440306", "440300", "宝安区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440307", "440300", "龙岗区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440308", "440300", "盐田区"));
        _440000.lisCity.add(new City("440400", "440000", "珠海市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440402", "440400", "香洲区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440403", "440400", "斗门区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440404", "440400", "金湾区"));
        _440000.lisCity.add(new City("440500", "440000", "汕头市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440507", "440500", "龙湖区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440511", "440500", "金平区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440512", "440500", "濠江区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440513", "440500", "潮阳区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440514", "440500", "潮南区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440515", "440500", "澄海区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440523", "440500", "南澳县"));
        _440000.lisCity.add(new City("440600", "440000", "佛山市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440604", "440600", "禅城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440605", "440600", "南海区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440606", "440600", "顺德区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440607", "440600", "三水区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440608", "440600", "高明区"));
        _440000.lisCity.add(new City("440700", "440000", "江门市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440703", "440700", "蓬江区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440704", "440700", "江海区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440705", "440700", "新会区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440781", "440700", "台山市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440783", "440700", "开平市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440784", "440700", "鹤山市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440785", "440700", "恩平市"));
        _440000.lisCity.add(new City("440800", "440000", "湛江市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440802", "440800", "赤坎区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440803", "440800", "霞山区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440804", "440800", "坡头区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440811", "440800", "麻章区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440823", "440800", "遂溪县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440825", "440800", "徐闻县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440881", "440800", "廉江市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440882", "440800", "雷州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440883", "440800", "吴川市"));
        _440000.lisCity.add(new City("440900", "440000", "茂名市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440902", "440900", "茂南区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440903", "440900", "茂港区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440923", "440900", "电白县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440981", "440900", "高州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440982", "440900", "化州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("440983", "440900", "信宜市"));
        _440000.lisCity.add(new City("441200", "440000", "肇庆市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441202", "441200", "端州区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441203", "441200", "鼎湖区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441223", "441200", "广宁县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441224", "441200", "怀集县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441225", "441200", "封开县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441226", "441200", "德庆县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441283", "441200", "高要市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441284", "441200", "四会市"));
        _440000.lisCity.add(new City("441300", "440000", "惠州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441302", "441300", "惠城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441303", "441300", "惠阳区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441322", "441300", "博罗县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441323", "441300", "惠东县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441324", "441300", "龙门县"));
        _440000.lisCity.add(new City("441400", "440000", "梅州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441402", "441400", "梅江区"));
	// This Title contains a full-width space between its two characters. Any string comparison or
	// search on titles must match that character exactly.
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441421", "441400", "梅　县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441422", "441400", "大埔县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441423", "441400", "丰顺县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441424", "441400", "五华县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441426", "441400", "平远县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441427", "441400", "蕉岭县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441481", "441400", "兴宁市"));
        _440000.lisCity.add(new City("441500", "440000", "汕尾市"));
	// Like the title above, this one contains a full-width space, kept as part of the stored
	// string.
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441502", "441500", "城　区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441521", "441500", "海丰县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441523", "441500", "陆河县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441581", "441500", "陆丰市"));
        _440000.lisCity.add(new City("441600", "440000", "河源市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441602", "441600", "源城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441621", "441600", "紫金县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441622", "441600", "龙川县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441623", "441600", "连平县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441624", "441600", "和平县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441625", "441600", "东源县"));
        _440000.lisCity.add(new City("441700", "440000", "阳江市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441702", "441700", "江城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441721", "441700", "阳西县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441723", "441700", "阳东县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441781", "441700", "阳春市"));
        _440000.lisCity.add(new City("441800", "440000", "清远市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441802", "441800", "清城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441821", "441800", "佛冈县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441823", "441800", "阳山县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441825", "441800", "连山壮族瑶族自治县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441826", "441800", "连南瑶族自治县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441827", "441800", "清新县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441881", "441800", "英德市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("441882", "441800", "连州市"));
        // No areas are added for this city, so its lstArea remains the empty list from the
        // constructor, not null. Code that walks the tree sees zero children here.
        _440000.lisCity.add(new City("441900", "440000", "东莞市"));
        // Also left without areas. The next add appends a new city, so the get(size()-1) calls
        // below move on to that city and never reach this one.
        _440000.lisCity.add(new City("442000", "440000", "中山市"));
        _440000.lisCity.add(new City("445100", "440000", "潮州市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445102", "445100", "湘桥区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445121", "445100", "潮安县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445122", "445100", "饶平县"));
        _440000.lisCity.add(new City("445200", "440000", "揭阳市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445202", "445200", "榕城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445221", "445200", "揭东县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445222", "445200", "揭西县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445224", "445200", "惠来县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445281", "445200", "普宁市"));
        _440000.lisCity.add(new City("445300", "440000", "云浮市"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445302", "445300", "云城区"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445321", "445300", "新兴县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445322", "445300", "郁南县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445323", "445300", "云安县"));
	_440000.lisCity.get(_440000.lisCity.size()-1).lstArea.add(new Area("445381", "445300", "罗定市"));
        // Hands back the tree built during this call. The caller owns it, and calling again builds
        // a separate copy with the same contents.
        return _440000;
    }

    // 广西壮族自治区
    public Province get_450000() {
        // The province's parentId is "0", and nothing in the code uses "0" as a real Id. The
        // province's Id "450000" becomes the parentId of every city below.
        Province Province_450000 = new Province("450000", "0", "广西壮族自治区");
        // Assigns a new empty list in place of the one the three-argument constructor just made,
        // so the province still starts with zero cities.
        Province_450000.lisCity = new ArrayList<City>();
        // Each city is appended first. Later lines reach it with get(size() - 1), the last
        // element, so areas must be added right after their city and before the next city. If an
        // area line moves below a later city, it silently joins that city while its parentId still
        // names the old one.
        Province_450000.lisCity.add(new City("450100", "450000", "南宁市"));
        // Each area's parentId repeats the Id of the city just added ("450100" here). Nothing
        // enforces this, so it must be updated by hand when codes change.
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450102", "450100", "兴宁区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450103", "450100", "青秀区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450105", "450100", "江南区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450107", "450100", "西乡塘区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450108", "450100", "良庆区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450109", "450100", "邕宁区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450122", "450100", "武鸣县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450123", "450100", "隆安县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450124", "450100", "马山县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450125", "450100", "上林县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450126", "450100", "宾阳县"));
        // This title holds a full-width space between its two characters and is stored exactly as
        // written. Code that looks up an area by Title must match that character, not an ASCII
        // space.
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450127", "450100", "横　县"));

        // Second city, index 1. Its ten areas go to it because get(size() - 1) now returns this
        // city, not 南宁市 at index 0.
        Province_450000.lisCity.add(new City("450200", "450000", "柳州市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450202", "450200", "城中区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450203", "450200", "鱼峰区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450204", "450200", "柳南区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450205", "450200", "柳北区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450221", "450200", "柳江县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450222", "450200", "柳城县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450223", "450200", "鹿寨县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450224", "450200", "融安县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450225", "450200", "融水苗族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450226", "450200", "三江侗族自治县"));

        // Third city, index 2. With seventeen areas, it has the longest area list in this
        // province.
        Province_450000.lisCity.add(new City("450300", "450000", "桂林市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450302", "450300", "秀峰区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450303", "450300", "叠彩区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450304", "450300", "象山区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450305", "450300", "七星区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450311", "450300", "雁山区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450321", "450300", "阳朔县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450322", "450300", "临桂县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450323", "450300", "灵川县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450324", "450300", "全州县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450325", "450300", "兴安县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450326", "450300", "永福县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450327", "450300", "灌阳县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450328", "450300", "龙胜各族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450329", "450300", "资源县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450330", "450300", "平乐县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450331", "450300", "荔蒲县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450332", "450300", "恭城瑶族自治县"));

        // City at index 3. Its list closes with an Id ending in "81" (岑溪市), an entry whose title
        // ends in 市 but which still sits at the Area level.
        Province_450000.lisCity.add(new City("450400", "450000", "梧州市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450403", "450400", "万秀区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450404", "450400", "蝶山区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450405", "450400", "长洲区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450421", "450400", "苍梧县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450422", "450400", "藤　县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450423", "450400", "蒙山县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450481", "450400", "岑溪市"));

        // Index 4, four areas. Cities with only a few areas follow the same add-then-get(size() -
        // 1) pattern, so their order rules are the same.
        Province_450000.lisCity.add(new City("450500", "450000", "北海市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450502", "450500", "海城区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450503", "450500", "银海区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450512", "450500", "铁山港区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450521", "450500", "合浦县"));

        // Index 5. The last area, "450681", again breaks from the running numbers of the others,
        // just as in the cities above.
        Province_450000.lisCity.add(new City("450600", "450000", "防城港市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450602", "450600", "港口区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450603", "450600", "防城区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450621", "450600", "上思县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450681", "450600", "东兴市"));

        // Index 6, four areas, all with parentId "450700".
        Province_450000.lisCity.add(new City("450700", "450000", "钦州市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450702", "450700", "钦南区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450703", "450700", "钦北区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450721", "450700", "灵山县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450722", "450700", "浦北县"));

        // Index 7, five areas.
        Province_450000.lisCity.add(new City("450800", "450000", "贵港市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450802", "450800", "港北区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450803", "450800", "港南区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450804", "450800", "覃塘区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450821", "450800", "平南县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450881", "450800", "桂平市"));

        // Index 8. The first area, "450902", is followed directly by "450921": Ids need not be
        // consecutive, and nothing checks them.
        Province_450000.lisCity.add(new City("450900", "450000", "玉林市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450902", "450900", "玉州区"));
        // Full-width space inside the title again, kept verbatim.
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450921", "450900", "容　县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450922", "450900", "陆川县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450923", "450900", "博白县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450924", "450900", "兴业县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("450981", "450900", "北流市"));

        // Index 9. This is the first city whose Id starts "451", so a parent Id rolls from
        // "450900" to "451000" rather than following any numeric rule the code applies.
        Province_450000.lisCity.add(new City("451000", "450000", "百色市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451002", "451000", "右江区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451021", "451000", "田阳县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451022", "451000", "田东县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451023", "451000", "平果县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451024", "451000", "德保县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451025", "451000", "靖西县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451026", "451000", "那坡县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451027", "451000", "凌云县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451028", "451000", "乐业县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451029", "451000", "田林县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451030", "451000", "西林县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451031", "451000", "隆林各族自治县"));

        // Index 10, four areas.
        Province_450000.lisCity.add(new City("451100", "450000", "贺州市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451102", "451100", "八步区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451121", "451100", "昭平县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451122", "451100", "钟山县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451123", "451100", "富川瑶族自治县"));

        // Index 11, eleven areas, ending with "451281".
        Province_450000.lisCity.add(new City("451200", "450000", "河池市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451202", "451200", "金城江区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451221", "451200", "南丹县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451222", "451200", "天峨县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451223", "451200", "凤山县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451224", "451200", "东兰县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451225", "451200", "罗城仫佬族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451226", "451200", "环江毛南族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451227", "451200", "巴马瑶族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451228", "451200", "都安瑶族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451229", "451200", "大化瑶族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451281", "451200", "宜州市"));

        // Index 12, six areas.
        Province_450000.lisCity.add(new City("451300", "450000", "来宾市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451302", "451300", "兴宾区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451321", "451300", "忻城县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451322", "451300", "象州县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451323", "451300", "武宣县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451324", "451300", "金秀瑶族自治县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451381", "451300", "合山市"));

        // Last city, index 13, so lisCity.size() is 14 once its line runs. Its seven areas bring
        // the province's total to 109.
        Province_450000.lisCity.add(new City("451400", "450000", "崇左市"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451402", "451400", "江洲区"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451421", "451400", "扶绥县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451422", "451400", "宁明县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451423", "451400", "龙州县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451424", "451400", "大新县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451425", "451400", "天等县"));
        Province_450000.lisCity.get(Province_450000.lisCity.size() - 1).lstArea.add(new Area("451481", "451400", "凭祥市"));

        // Hands back the newly built tree. Each call repeats all the allocations above, so a
        // caller that edits the result does not change what the next call returns.
        return Province_450000;
    }

    /**
     * 海南省
     */
    public Province get_460000(){
        // A parentId of "0" marks the root level, since a province has no parent node.
        Province pro=new Province("460000","0","海南省");
        pro.lisCity=new ArrayList<City>();

        // Each area line below reads the last element of lisCity, so it attaches to the city added
        // just before it; adding another city in between would move the following areas to that
        // city.
        pro.lisCity.add(new City("460100","460000","海口市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460105","460100","秀英区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460106","460100","龙华区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460107","460100","琼山区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460108","460100","美兰区"));

        // Added with no areas, so its lstArea stays an empty list and a consumer sees zero entries
        // rather than null.
        pro.lisCity.add(new City("460200","460000","三亚市"));

        // Its first area, "469001", names "469000" as parent, which matches this city's Id; this
        // city in turn names "460000", the province.
        pro.lisCity.add(new City("469000","460000","省直辖县级行政单位"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469001","469000","五指山市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469002","469000","琼海市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469003","469000","儋州市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469005","469000","文昌市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469006","469000","万宁市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469007","469000","东方市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469025","469000","定安县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469026","469000","屯昌县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469027","469000","澄迈县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469028","469000","临高县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469030","469000","白沙黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469031","469000","昌江黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469033","469000","乐东黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469034","469000","陵水黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469035","469000","保亭黎族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469036","469000","琼中黎族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469037","469000","西沙群岛"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469038","469000","南沙群岛"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469039","469000","中沙群岛的岛礁及其海域"));

        // Returns a new object graph on every call, so a caller may change it without affecting
        // later calls.
        return pro;

    }

    /**
     * 重庆市
     */
    public Province get_500000(){
        // Uses the same build pattern as get_460000, here with three cities, each followed by its
        // areas.
        Province pro=new Province("500000","0","重庆市");
        pro.lisCity=new ArrayList<City>();

        // Every area added from here down to the next city add belongs to this city, "500100".
        pro.lisCity.add(new City("500100","500000","市辖区"));

        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500101","500100","万州区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500102","500100","涪陵区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500103","500100","渝中区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500104","500100","大渡口区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500105","500100","江北区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500106","500100","沙坪坝区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500107","500100","九龙坡区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500108","500100","南岸区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500109","500100","北碚区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500110","500100","万盛区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500111","500100","双桥区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500112","500100","渝北区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500113","500100","巴南区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500114","500100","黔江区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500115","500100","长寿区"));

        pro.lisCity.add(new City("500200","500000","县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500222","500200","綦江县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500223","500200","潼南县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500224","500200","铜梁县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500225","500200","大足县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500226","500200","荣昌县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500227","500200","璧山县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500228","500200","梁平县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500229","500200","城口县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500230","500200","丰都县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500231","500200","垫江县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500232","500200","武隆县"));
        // The title holds U+3000, a full-width space, between its two characters; it is stored as
        // written, so any match on Title must include that character.
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500233","500200","忠\u3000县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500234","500200","开\u3000县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500235","500200","云阳县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500236","500200","奉节县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500237","500200","巫山县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500238","500200","巫溪县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500240","500200","石柱土家族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500241","500200","秀山土家族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500242","500200","酉阳土家族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500243","500200","彭水苗族土家族自治县"));


        // Last city; its four areas are the final entries before return, so lisCity ends up with
        // three cities in insertion order.
        pro.lisCity.add(new City("500300","500000","市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500381","500300","江津市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500382","500300","合川市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500383","500300","永川市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500384","500300","南川市"));

        return pro;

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

    /**
     * Returns Guizhou's tree: 9 cities holding 88 areas in total (10, 4, 14, 6, 10, 8, 8, 16 and
     * 12 per city, in order). The method takes no input and touches no fields of WheelCity, so its
     * result is the same every call.
     */
    public Province get_520000() {
        Province pro520000 = new Province("520000", "0", "贵州省");
        // Replaces the list made by the three-argument constructor with a new empty one. Either
        // way the first city added below lands at index 0.
        pro520000.lisCity = new ArrayList<City>();
        // After this add, lisCity.size() - 1 points at the new city. Each area line that follows
        // uses that index, so it reaches this city without a local variable.
        pro520000.lisCity.add(new City("520100", "520000", "贵阳市"));
        // Trace: size() is 1, so get(0) is 贵阳市, whose lstArea already exists from the
        // three-argument City constructor. The new Area's parentId "520100" repeats that city's Id
        // by hand.
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520102", "520100", "南明区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520103", "520100", "云岩区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520111", "520100", "花溪区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520112", "520100", "乌当区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520113", "520100", "白云区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520114", "520100", "小河区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520121", "520100", "开阳县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520122", "520100", "息烽县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520123", "520100", "修文县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520181", "520100", "清镇市"));

        // Once this second city is added, size() is 2, so the lines below write to index 1. 贵阳市
        // receives no more areas in this method. Moving an area line above this add would attach
        // it to the wrong city even though its parentId text is unchanged.
        pro520000.lisCity.add(new City("520200", "520000", "六盘水市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520201", "520200", "钟山区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520203", "520200", "六枝特区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520221", "520200", "水城县"));
        // The title holds U+3000, the ideographic space, between its two characters. Any code that
        // matches areas by Title must include that exact character.
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520222", "520200", "盘\u3000县"));

        // From this add on, get(size() - 1) is 遵义市, the third city at index 2; its fourteen areas
        // follow.
        pro520000.lisCity.add(new City("520300", "520000", "遵义市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520302", "520300", "红花岗区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520303", "520300", "汇川区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520321", "520300", "遵义县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520322", "520300", "桐梓县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520323", "520300", "绥阳县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520324", "520300", "正安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520325", "520300", "道真仡佬族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520326", "520300", "务川仡佬族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520327", "520300", "凤冈县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520328", "520300", "湄潭县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520329", "520300", "余庆县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520330", "520300", "习水县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520381", "520300", "赤水市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520382", "520300", "仁怀市"));

        // 安顺市 becomes index 3 and gets six areas.
        pro520000.lisCity.add(new City("520400", "520000", "安顺市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520402", "520400", "西秀区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520421", "520400", "平坝县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520422", "520400", "普定县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520423", "520400", "镇宁布依族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520424", "520400", "关岭布依族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520425", "520400", "紫云苗族布依族自治县"));

        // The city ids jump from the 5204 range to the 5222 range. Lookup here is by list
        // position, not by id, so gaps in the ids have no effect on which city receives the areas.
        pro520000.lisCity.add(new City("522200", "520000", "铜仁地区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522201", "522200", "铜仁市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522222", "522200", "江口县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522223", "522200", "玉屏侗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522224", "522200", "石阡县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522225", "522200", "思南县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522226", "522200", "印江土家族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522227", "522200", "德江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522228", "522200", "沿河土家族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522229", "522200", "松桃苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522230", "522200", "万山特区"));

        // The Title here is a long autonomous-prefecture name. The data types put no limit on
        // title length, so any width handling is left to the code that shows it.
        pro520000.lisCity.add(new City("522300", "520000", "黔西南布依族苗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522301", "522300", "兴义市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522322", "522300", "兴仁县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522323", "522300", "普安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522324", "522300", "晴隆县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522325", "522300", "贞丰县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522326", "522300", "望谟县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522327", "522300", "册亨县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522328", "522300", "安龙县"));

        pro520000.lisCity.add(new City("522400", "520000", "毕节地区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522401", "522400", "毕节市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522422", "522400", "大方县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522423", "522400", "黔西县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522424", "522400", "金沙县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522425", "522400", "织金县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522426", "522400", "纳雍县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522427", "522400", "威宁彝族回族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522428", "522400", "赫章县"));

        // This city gets the most areas, 16. They are still added one call at a time through
        // get(size() - 1), which is index 7 at this point.
        pro520000.lisCity.add(new City("522600", "520000", "黔东南苗族侗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522601", "522600", "凯里市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522622", "522600", "黄平县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522623", "522600", "施秉县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522624", "522600", "三穗县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522625", "522600", "镇远县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522626", "522600", "岑巩县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522627", "522600", "天柱县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522628", "522600", "锦屏县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522629", "522600", "剑河县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522630", "522600", "台江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522631", "522600", "黎平县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522632", "522600", "榕江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522633", "522600", "从江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522634", "522600", "雷山县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522635", "522600", "麻江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522636", "522600", "丹寨县"));

        // Last city, at index 8. Any city added after it would need its own add before its areas,
        // or those areas would be appended here.
        pro520000.lisCity.add(new City("522700", "520000", "黔南布依族苗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522701", "522700", "都匀市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522702", "522700", "福泉市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522722", "522700", "荔波县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522723", "522700", "贵定县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522725", "522700", "瓮安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522726", "522700", "独山县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522727", "522700", "平塘县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522728", "522700", "罗甸县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522729", "522700", "长顺县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522730", "522700", "龙里县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522731", "522700", "惠水县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522732", "522700", "三都水族自治县"));
        // The caller gets the live, mutable lists. Changes to them stay with that caller's tree,
        // because each call to get_520000 builds new lists.
        return pro520000;
    }

    /**
     * Returns a newly built Yunnan tree on every call. Because it uses the inner-class
     * constructors, it must run on a WheelCity instance, and that instance becomes the enclosing
     * instance of every node it creates.
     */
    public WheelCity.Province get_530000(){
        // Root of the result. Its parentId is the string "0" rather than null, so a walk upward by
        // parentId ends on "0".
        WheelCity.Province itm_obj_又是一个省 = new WheelCity.Province("530000", "0", "云南省");
        // Assigns a fresh empty list in place of the one the constructor made, which gives the
        // same empty start; every city below is added to this list.
        itm_obj_又是一个省.lisCity = new ArrayList<WheelCity.City>();
        // First city. Once it is added, lisCity.size() - 1 is 0, so the area lines that follow
        // resolve get(0) to this city.
        itm_obj_又是一个省.lisCity.add(new WheelCity.City("530100","530000","昆明市"));
                // Every area line follows this pattern: get(size() - 1) picks the most recently
                // added city, so each area lands under the nearest city add above it. Reordering
                // lines moves areas to another city, and an area line placed before the first city
                // add would call get(-1) and throw IndexOutOfBoundsException.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530102", "530100", "五华区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530103", "530100", "盘龙区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530111", "530100", "官渡区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530112", "530100", "西山区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530113", "530100", "东川区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530121", "530100", "呈贡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530122", "530100", "晋宁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530124", "530100", "富民县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530125", "530100", "宜良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530126", "530100", "石林彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530127", "530100", "嵩明县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530128", "530100", "禄劝彝族苗族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530129", "530100", "寻甸回族彝族自治县"));
                // Last area of this city, leaving it with 14 areas. lstArea keeps the statement
                // order, so anything built from it lists the areas in this order.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530181", "530100", "安宁市"));
                // Second city. The size becomes 2, so get(1) now returns this city and later area
                // lines no longer touch the first one.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530300","530000","曲靖市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530302", "530300", "麒麟区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530321", "530300", "马龙县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530322", "530300", "陆良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530323", "530300", "师宗县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530324", "530300", "罗平县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530325", "530300", "富源县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530326", "530300", "会泽县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530328", "530300", "沾益县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530381", "530300", "宣威市"));
                // Each new city changes the target of the shared get(size() - 1) expression, which
                // here becomes index 2.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530400","530000","玉溪市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530402", "530400", "红塔区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530421", "530400", "江川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530422", "530400", "澄江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530423", "530400", "通海县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530424", "530400", "华宁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530425", "530400", "易门县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530426", "530400", "峨山彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530427", "530400", "新平彝族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530428", "530400", "元江哈尼族彝族傣族自治县"));
                // The second argument of every Area must repeat the Id of the city just added,
                // because nothing is copied from the parent automatically; here both are "530500".
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530500","530000","保山市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530502", "530500", "隆阳区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530521", "530500", "施甸县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530522", "530500", "腾冲县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530523", "530500", "龙陵县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530524", "530500", "昌宁县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530600","530000","昭通市"));
                // Area Ids share the first four digits of their city's Id only through the literal
                // values, because no code derives one Id from the other.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530602", "530600", "昭阳区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530621", "530600", "鲁甸县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530622", "530600", "巧家县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530623", "530600", "盐津县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530624", "530600", "大关县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530625", "530600", "永善县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530626", "530600", "绥江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530627", "530600", "镇雄县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530628", "530600", "彝良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530629", "530600", "威信县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530630", "530600", "水富县"));
                // The city's own parentId is always the literal "530000", matching the root's Id,
                // and it too is typed by hand in each city line.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530700","530000","丽江市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530702", "530700", "古城区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530721", "530700", "玉龙纳西族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530722", "530700", "永胜县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530723", "530700", "华坪县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530724", "530700", "宁蒗彝族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530800","530000","思茅市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530802", "530800", "翠云区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530821", "530800", "普洱哈尼族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530822", "530800", "墨江哈尼族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530823", "530800", "景东彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530824", "530800", "景谷傣族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530825", "530800", "镇沅彝族哈尼族拉祜族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530826", "530800", "江城哈尼族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530827", "530800", "孟连傣族拉祜族佤族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530828", "530800", "澜沧拉祜族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530829", "530800", "西盟佤族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530900","530000","临沧市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530902", "530900", "临翔区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530921", "530900", "凤庆县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530922", "530900", "云\u3000县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530923", "530900", "永德县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530924", "530900", "镇康县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530925", "530900", "双江拉祜族佤族布朗族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530926", "530900", "耿马傣族佤族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530927", "530900", "沧源佤族自治县"));
                // City Ids need not be consecutive. Its index in lisCity comes from the list
                // order, not from its Id, and here that index is 8.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532300","530000","楚雄彝族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532301", "532300", "楚雄市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532322", "532300", "双柏县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532323", "532300", "牟定县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532324", "532300", "南华县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532325", "532300", "姚安县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532326", "532300", "大姚县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532327", "532300", "永仁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532328", "532300", "元谋县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532329", "532300", "武定县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532331", "532300", "禄丰县"));
                // This city gets 13 areas. Code that reads lstArea.size() sees the count that
                // these statements produce, since nothing trims or sorts the list.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532500","530000","红河哈尼族彝族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532501", "532500", "个旧市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532502", "532500", "开远市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532522", "532500", "蒙自县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532523", "532500", "屏边苗族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532524", "532500", "建水县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532525", "532500", "石屏县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532526", "532500", "弥勒县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532527", "532500", "泸西县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532528", "532500", "元阳县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532529", "532500", "红河县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532530", "532500", "金平苗族瑶族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532531", "532500", "绿春县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532532", "532500", "河口瑶族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532600","530000","文山壮族苗族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532621", "532600", "文山县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532622", "532600", "砚山县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532623", "532600", "西畴县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532624", "532600", "麻栗坡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532625", "532600", "马关县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532626", "532600", "丘北县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532627", "532600", "广南县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532628", "532600", "富宁县"));
                // This city has only three areas. Across the tree lstArea holds between 3 and 14
                // entries, so indexing code cannot assume a fixed count.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532800","530000","西双版纳傣族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532801", "532800", "景洪市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532822", "532800", "勐海县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532823", "532800", "勐腊县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532900","530000","大理白族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532901", "532900", "大理市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532922", "532900", "漾濞彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532923", "532900", "祥云县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532924", "532900", "宾川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532925", "532900", "弥渡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532926", "532900", "南涧彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532927", "532900", "巍山彝族回族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532928", "532900", "永平县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532929", "532900", "云龙县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532930", "532900", "洱源县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532931", "532900", "剑川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532932", "532900", "鹤庆县"));
                // Nothing stops two cities or two areas from sharing an Id. The Ids are distinct
                // only because the literal values differ.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533100","530000","德宏傣族景颇族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533102", "533100", "瑞丽市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533103", "533100", "潞西市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533122", "533100", "梁河县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533123", "533100", "盈江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533124", "533100", "陇川县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533300","530000","怒江傈僳族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533321", "533300", "泸水县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533323", "533300", "福贡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533324", "533300", "贡山独龙族怒族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533325", "533300", "兰坪白族普米族自治县"));
                // Last city, at index 15, which leaves lisCity with a final size of 16.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533400","530000","迪庆藏族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533421", "533400", "香格里拉县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533422", "533400", "德钦县"));
                // Final area line. It attaches to the city at index 15, leaving that city with 3
                // areas and the whole tree with 129.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533423", "533400", "维西傈僳族自治县"));
        // Returns the root directly and keeps no reference to it. Changes the caller makes affect
        // only this tree, and a second call builds a separate one.
        return itm_obj_又是一个省;
    }

    /**
     * Returns a Province with 7 cities holding 73 areas in total (8, 11, 12, 18, 10, 7 and 7, in
     * list order). ArrayList keeps insertion order, so entries come back in exactly the order
     * written here.
     */
    public Province get_540000(){
        // The province's parentId is "0". Every City below passes "540000" as its parent to match
        // this Id, so changing one without the others breaks that link.
        Province provinceLst = new Province("540000","0","西藏自治区");
        // The three-argument constructor has already created an empty list, so this only replaces
        // it with another empty one. The tree still starts with no cities.
        provinceLst.lisCity = new ArrayList<>();
        provinceLst.lisCity.add(new City("540100","540000","拉萨市"));
        // Each Area line attaches to whichever City was added last, found with get(size()-1).
        // Order therefore decides ownership: an Area line moved below the next City line lands in
        // that city's list, even though its parentId string still names the earlier city.
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540102","540100","城关区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540121","540100","林周县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540122","540100","当雄县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540123","540100","尼木县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540124","540100","曲水县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540125","540100","堆龙德庆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540126","540100","达孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540127","540100","墨竹工卡县"));
        // Adding a new City ends the previous city's run. Areas from here until the next City line
        // belong to this one.
        provinceLst.lisCity.add(new City("542100","540000","昌都地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542121","542100","昌都县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542122","542100","江达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542123","542100","贡觉县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542124","542100","类乌齐县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542125","542100","丁青县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542126","542100","察雅县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542127","542100","八宿县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542128","542100","左贡县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542129","542100","芒康县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542132","542100","洛隆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542133","542100","边坝县"));
        provinceLst.lisCity.add(new City("542200","540000","山南地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542221","542200","乃东县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542222","542200","扎囊县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542223","542200","贡嘎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542224","542200","桑日县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542225","542200","琼结县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542226","542200","曲松县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542227","542200","措美县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542228","542200","洛扎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542229","542200","加查县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542231","542200","隆子县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542232","542200","错那县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542233","542200","浪卡子县"));
        provinceLst.lisCity.add(new City("542300","540000","日喀则地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542301","542300","日喀则市"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542322","542300","南木林县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542323","542300","江孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542324","542300","定日县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542325","542300","萨迦县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542326","542300","拉孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542327","542300","昂仁县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542328","542300","谢通门县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542329","542300","白朗县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542330","542300","仁布县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542331","542300","康马县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542332","542300","定结县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542333","542300","仲巴县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542334","542300","亚东县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542335","542300","吉隆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542336","542300","聂拉木县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542337","542300","萨嘎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542338","542300","岗巴县"));
        provinceLst.lisCity.add(new City("542400","540000","那曲地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542421","542400","那曲县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542422","542400","嘉黎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542423","542400","比如县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542424","542400","聂荣县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542425","542400","安多县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542426","542400","申扎县"));
        // Titles are stored exactly as written, including the wide space in this one and in the
        // last area. Any lookup by Title must match that character.
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542427","542400","索　县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542428","542400","班戈县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542429","542400","巴青县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542430","542400","尼玛县"));
        provinceLst.lisCity.add(new City("542500","540000","阿里地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542521","542500","普兰县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542522","542500","札达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542523","542500","噶尔县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542524","542500","日土县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542525","542500","革吉县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542526","542500","改则县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542527","542500","措勤县"));
        provinceLst.lisCity.add(new City("542600","540000","林芝地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542621","542600","林芝县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542622","542600","工布江达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542623","542600","米林县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542624","542600","墨脱县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542625","542600","波密县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542626","542600","察隅县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542627","542600","朗　县"));

        return provinceLst;
    }

	/**
	 * Builds the whole province tree from hard-coded ids and titles and returns it. Each city is
	 * appended to lisCity, and every area that follows is added to lisCity.get(size()-1), the city
	 * just appended. Areas land in the right city only because of statement order, so a new area
	 * must go after its city's add and before the next city's. Traced: after "610100" is added,
	 * size is 1 and index 0 receives the next thirteen areas; adding "610200" makes size 2, so
	 * index 1 receives the following four.
	 */
	public Province get_610000(){
		// 610000 陕西
		Province province= new Province("610000", "0", "陕西省");
		// Replaces the empty list the three-argument constructor already made with another empty
		// list, so the tree still starts with zero cities before the first append.
		province.lisCity = new ArrayList<City>();
		
		// city="西安市"树
		province.lisCity.add(new City("610100","610000","西安市"));
		
		// area="新城区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610102", "610100", "新城区"));
		// area="碑林区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610103", "610100", "碑林区"));
		// area="莲湖区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610104", "610100", "莲湖区"));
		// area="灞桥区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610111", "610100", "灞桥区"));
		// area="未央区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610112", "610100", "未央区"));
		// area="雁塔区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610113", "610100", "雁塔区"));
		// area="阎良区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610114", "610100", "阎良区"));
		// area="临潼区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610115", "610100", "临潼区"));
		// area="长安区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610116", "610100", "长安区"));
		// area="蓝田县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610122", "610100", "蓝田县"));
		// area="周至县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610124", "610100", "周至县"));
		// area="户　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610125", "610100", "户　县"));
		// area="高陵县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610126", "610100", "高陵县"));
		
		// city="铜川市"树
		province.lisCity.add(new City("610200","610000","铜川市"));
		
		// area="王益区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610202", "610200", "王益区"));
		// area="印台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610203", "610200", "印台区"));
		// area="耀州区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610204", "610200", "耀州区"));
		// area="宜君县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610222", "610200", "宜君县"));
		
		// city="宝鸡市"树
		province.lisCity.add(new City("610300","610000","宝鸡市"));
		
		// area="渭滨区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610302", "610300", "渭滨区"));
		// area="金台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610303", "610300", "金台区"));
		// area="陈仓区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610304", "610300", "陈仓区"));
		// area="凤翔县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610322", "610300", "凤翔县"));
		// area="岐山县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610323", "610300", "岐山县"));
		// area="扶风县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610324", "610300", "扶风县"));
		// area="眉　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610326", "610300", "眉　县"));
		// area="陇　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610327", "610300", "陇　县"));
		// area="千阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610328", "610300", "千阳县"));
		// area="麟游县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610329", "610300", "麟游县"));
		// area="凤　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610330", "610300", "凤　县"));
		// area="太白县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610331", "610300", "太白县"));
		
		// city="咸阳市"树
		province.lisCity.add(new City("610400","610000","咸阳市"));
		
		// area="秦都区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610402", "610400", "秦都区"));
		// area="杨凌区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610403", "610400", "杨凌区"));
		// area="渭城区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610404", "610400", "渭城区"));
		// area="三原县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610422", "610400", "三原县"));
		// area="泾阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610423", "610400", "泾阳县"));
		// area="乾　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610424", "610400", "乾　县"));
		// area="礼泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610425", "610400", "礼泉县"));
		// area="永寿县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610426", "610400", "永寿县"));
		// area="彬　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610427", "610400", "彬　县"));
		// area="长武县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610428", "610400", "长武县"));
		// area="旬邑县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610429", "610400", "旬邑县"));
		// area="淳化县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610430", "610400", "淳化县"));
		// area="武功县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610431", "610400", "武功县"));
		// area="兴平市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610481", "610400", "兴平市"));
		
		// city="渭南市"树
		province.lisCity.add(new City("610500","610000","渭南市"));
		
		// area="临渭区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610502", "610500", "临渭区"));
		// area="华　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610521", "610500", "华　县"));
		// area="潼关县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610522", "610500", "潼关县"));
		// area="大荔县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610523", "610500", "大荔县"));
		// area="合阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610524", "610500", "合阳县"));
		// area="澄城县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610525", "610500", "澄城县"));
		// area="蒲城县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610526", "610500", "蒲城县"));
		// area="白水县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610527", "610500", "白水县"));
		// area="富平县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610528", "610500", "富平县"));
		// area="韩城市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610581", "610500", "韩城市"));
		// area="华阴市"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610582", "610500", "华阴市"));
		
		// city="延安市"树
		province.lisCity.add(new City("610600","610000","延安市"));
		
		// area="宝塔区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610602", "610600", "宝塔区"));
		// area="延长县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610621", "610600", "延长县"));
		// area="延川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610622", "610600", "延川县"));
		// area="子长县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610623", "610600", "子长县"));
		// area="安塞县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610624", "610600", "安塞县"));
		// area="志丹县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610625", "610600", "志丹县"));
		// area="吴旗县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610626", "610600", "吴旗县"));
		// area="甘泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610627", "610600", "甘泉县"));
		// area="富　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610628", "610600", "富　县"));
		// area="洛川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610629", "610600", "洛川县"));
		// area="宜川县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610630", "610600", "宜川县"));
		// area="黄龙县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610631", "610600", "黄龙县"));
		// area="黄陵县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610632", "610600", "黄陵县"));
		
		// city="汉中市"树
		province.lisCity.add(new City("610700","610000","汉中市"));
		
		// area="汉台区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610702", "610700", "汉台区"));
		// area="南郑县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610721", "610700", "南郑县"));
		// area="城固县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610722", "610700", "城固县"));
		// area="洋　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610723", "610700", "洋　县"));
		// area="西乡县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610724", "610700", "西乡县"));
		// area="勉　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610725", "610700", "勉　县"));
		// area="宁强县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610726", "610700", "宁强县"));
		// area="略阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610727", "610700", "略阳县"));
		// area="镇巴县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610728", "610700", "镇巴县"));
		// area="留坝县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610729", "610700", "留坝县"));
		// area="佛坪县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610730", "610700", "佛坪县"));
		
		// city="榆林市"树
		province.lisCity.add(new City("610800","610000","榆林市"));
		
		// area="榆阳区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610802", "610800", "榆阳区"));
		// area="神木县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610821", "610800", "神木县"));
		// area="府谷县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610822", "610800", "府谷县"));
		// area="横山县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610823", "610800", "横山县"));
		// area="靖边县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610824", "610800", "靖边县"));
		// area="定边县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610825", "610800", "定边县"));
		// area="绥德县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610826", "610800", "绥德县"));
		// area="米脂县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610827", "610800", "米脂县"));
		// area="佳　县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610828", "610800", "佳　县"));
		// area="吴堡县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610829", "610800", "吴堡县"));
		// area="清涧县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610830", "610800", "清涧县"));
		// area="子洲县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610831", "610800", "子洲县"));
		
		// city="安康市"树
		province.lisCity.add(new City("610900","610000","安康市"));
		
		// area="汉滨区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610902", "610900", "汉滨区"));
		// area="汉阴县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610921", "610900", "汉阴县"));
		// area="石泉县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610922", "610900", "石泉县"));
		// area="宁陕县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610923", "610900", "宁陕县"));
		// area="紫阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610924", "610900", "紫阳县"));
		// area="岚皋县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610925", "610900", "岚皋县"));
		// area="平利县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610926", "610900", "平利县"));
		// area="镇坪县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610927", "610900", "镇坪县"));
		// area="旬阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610928", "610900", "旬阳县"));
		// area="白河县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("610929", "610900", "白河县"));
		
		// city="商洛市"树
		province.lisCity.add(new City("611000","610000","商洛市"));
		
		// area="商州区"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611002", "611000", "商州区"));
		// area="洛南县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611021", "611000", "洛南县"));
		// area="丹凤县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611022", "611000", "丹凤县"));
		// area="商南县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611023", "611000", "商南县"));
		// area="山阳县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611024", "611000", "山阳县"));
		// area="镇安县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611025", "611000", "镇安县"));
		// area="柞水县"
		province.lisCity.get(province.lisCity.size()-1).lstArea.add(new Area("611026", "611000", "柞水县"));
		// Returns a tree of ten cities and 107 areas whose lists are ordinary mutable ArrayLists
		// owned by the caller; changing them cannot affect later calls, because each call builds
		// everything anew.
		return province;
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

    /**
     * 青海省
     */
    public Province get_630000() {
        Province area = new Province("630000", "0", "青海省");
        // Replaces the empty list the constructor already created, so the province still starts
        // with no cities.
        area.lisCity = new ArrayList<City>();

        // Each block adds one City and then its Areas. The Areas attach to whichever City is
        // currently last in lisCity, so they must follow their City and come before the next City
        // is added. For example, after 630100 is added the size is 1, get(0) is that city, and
        // 630102 lands in its lstArea.
        area.lisCity.add(new City("630100", "630000", "西宁市"));
        // get(size() - 1) looks up the most recently added city again on every line instead of
        // keeping a local reference; this only works because nothing else appends to lisCity
        // between these calls.
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630102", "630100", "城东区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630103", "630100", "城中区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630104", "630100", "城西区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630105", "630100", "城北区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630121", "630100", "大通回族土族自治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630122", "630100", "湟中县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("630123", "630100", "湟源县"));

        // The size is now 2, so the Areas below go to this city and not to 630100.
        area.lisCity.add(new City("632100", "630000", "海东地区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632121", "632100", "平安县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632122", "632100", "民和回族土族自治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632123", "632100", "乐都县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632126", "632100", "互助土族自治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632127", "632100", "化隆回族自治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632128", "632100", "循化撒拉族自治县"));

        area.lisCity.add(new City("632200", "630000", "海北藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632221", "632200", "门源回族自治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632222", "632200", "祁连县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632223", "632200", "海晏县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632224", "632200", "刚察县"));

        area.lisCity.add(new City("632300", "630000", "黄南藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632321", "632300", "同仁县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632322", "632300", "尖扎县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632323", "632300", "泽库县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632324", "632300", "河南蒙古族自治县"));

        area.lisCity.add(new City("632500", "630000", "海南藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632521", "632500", "共和县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632522", "632500", "同德县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632523", "632500", "贵德县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632524", "632500", "兴海县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632525", "632500", "贵南县"));

        area.lisCity.add(new City("632600", "630000", "果洛藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632621", "632600", "玛沁县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632622", "632600", "班玛县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632623", "632600", "甘德县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632624", "632600", "达日县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632625", "632600", "久治县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632626", "632600", "玛多县"));

        area.lisCity.add(new City("632700", "630000", "玉树藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632721", "632700", "玉树县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632722", "632700", "杂多县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632723", "632700", "称多县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632724", "632700", "治多县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632725", "632700", "囊谦县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632726", "632700", "曲麻莱县"));

        area.lisCity.add(new City("632800", "630000", "海西蒙古族藏族自治州"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632801", "632800", "格尔木市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632802", "632800", "德令哈市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632821", "632800", "乌兰县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632822", "632800", "都兰县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("632823", "632800", "天峻县"));

        // Returns a tree of eight cities, each with a non-empty area list; because it is built
        // anew on each call, changes the caller makes do not affect later calls.
        return area;
    }

    /**
     * 宁夏回族自治区
     */
    public Province get_640000() {
        // Uses the same construction order as get_630000: add a City, then append its Areas to the
        // last element of lisCity.
        Province area = new Province("640000", "0", "宁夏回族自治区");
        area.lisCity = new ArrayList<City>();

        // Every Area added before the next City carries this city's Id as its parentId; for
        // example, 640104 through 640181 all carry 640100.
        area.lisCity.add(new City("640100", "640000", "银川市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640104", "640100", "兴庆区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640105", "640100", "西夏区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640106", "640100", "金凤区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640121", "640100", "永宁县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640122", "640100", "贺兰县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640181", "640100", "灵武市"));

        area.lisCity.add(new City("640200", "640000", "石嘴山市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640202", "640200", "大武口区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640205", "640200", "惠农区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640221", "640200", "平罗县"));

        area.lisCity.add(new City("640300", "640000", "吴忠市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640302", "640300", "利通区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640323", "640300", "盐池县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640324", "640300", "同心县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640381", "640300", "青铜峡市"));

        area.lisCity.add(new City("640400", "640000", "固原市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640402", "640400", "原州区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640422", "640400", "西吉县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640423", "640400", "隆德县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640424", "640400", "泾源县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640425", "640400", "彭阳县"));

        area.lisCity.add(new City("640500", "640000", "中卫市"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640502", "640500", "沙坡头区"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640521", "640500", "中宁县"));
        area.lisCity.get(area.lisCity.size() - 1).lstArea.add(new Area("640522", "640500", "海原县"));

        // Returns five cities for this province, each holding its areas in the order they were
        // added.
        return area;
    }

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
}
