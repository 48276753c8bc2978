/*
 * Builds fixed, in-memory region trees that are three levels deep: a Province holds a list of City
 * objects, and each City holds a list of Area objects. Every node carries its own Id, a display
 * Title, and in parentId the Id of the node it is filed under; provinces use parentId "0". Each
 * get_ method builds one whole province from scratch on every call, adding a City and then the
 * Areas that follow it, so each call returns a new, unshared tree. The node classes are inner
 * classes, so they can only be created through a WheelCity instance.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; the builder methods are instance methods because the inner node
 * classes need an enclosing WheelCity to be constructed.
 */
public class WheelCity {

    /**
     * Leaf node of the tree, with no child list; for example, Area 630102 has parentId 630100, the
     * Id of the City whose lstArea holds it.
     */
    public class Area {
        public String Id;
        public String parentId;
        public String Title;

        public Area(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
        }
    }

    /**
     * Middle level of the tree: parentId holds the owning Province's Id and lstArea holds this
     * city's children.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Child areas kept in insertion order; the builder methods append to it directly, so it
         * must be non-null before they run.
         */
        public List<Area> lstArea;

        /**
         * Copies lstarea into a new ArrayList, so later changes to the caller's list do not reach
         * this City; unlike the Province constructor, a null lstarea is not replaced by an empty
         * list, so callers pass a non-null list.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, mutable area list, which lets the builder methods add areas right
         * after adding the city.
         */
        public City(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so code that appends areas to such a City
         * must assign a list first.
         */
        public City() {
        }
    }

    /**
     * Top-level node; in the trees built below, parentId is always "0".
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Child cities in insertion order; each City's parentId equals this Province's Id.
         */
        public List<City> lisCity;

        public Province(String id, String parentid, String title, List<City> lstcity) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            // A null lstcity yields an empty list and anything else is copied, so lisCity is never
            // null after this constructor.
            this.lisCity = lstcity != null ? new ArrayList<City>(lstcity) : new ArrayList<City>();
        }

        public Province(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null, the same as the no-argument City constructor does for lstArea.
         */
        public Province() {
        }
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
}
