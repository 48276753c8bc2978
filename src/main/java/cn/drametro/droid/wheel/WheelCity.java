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
}
