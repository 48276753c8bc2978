/*
 * Builds an in-memory three-level region tree: a Province holds a list of City objects, and each
 * City holds a list of Area objects. Every node carries its own Id, its parent's Id and a display
 * title, so a node can be matched to its parent either by list nesting or by comparing parentId
 * with the parent's Id. get_130000 creates the root, then appends each city and fills that city's
 * areas through the last element of the city list, so the order of the add calls decides where
 * each area lands. The three holder classes are non-static inner classes, so they can only be
 * created through a WheelCity instance.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

// Holds the nested Area, City and Province data holders and a method that builds
// the province of Hebei with its cities and areas.
public class WheelCity {

    /**
     * Leaf level of the tree, with no child list. Because it is a non-static inner class, code
     * outside WheelCity must create it as outer.new Area(...) with an existing WheelCity instance.
     */
    public class Area {
        public String Id;
        public String parentId;
        public String Title;

        /**
         * Stores the three strings exactly as given. Nothing checks for null, format or whether
         * parentid matches the City the Area is later added to.
         */
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * Middle level of the tree. The public lstArea is the only link from a City to its areas, and
     * get_130000 appends to it directly instead of going through a constructor.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Public and mutable. Any holder of the City can add or remove areas, and the change is
         * seen by everyone sharing this City object.
         */
        public List<Area> lstArea;

        /**
         * Copies lstarea into a new ArrayList, so later changes to the caller's list do not reach
         * this City. A null lstarea makes the ArrayList copy constructor throw
         * NullPointerException. Province's four-argument constructor treats null as empty instead.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<>(lstarea);
        }

        /**
         * Starts with an empty, mutable ArrayList so areas can be appended at once. get_130000
         * uses this constructor for every city and depends on lstArea not being null.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<>();
        }

        /**
         * Leaves every field null, including lstArea. A caller must assign lstArea before adding
         * areas, or lstArea.add throws NullPointerException.
         */
        public City() {
        }

    }

    /**
     * Top level of the tree. Its parentId is compared with nothing in this code, so the root
     * marker used for it is only a convention of the data.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Public and mutable, like City.lstArea. get_130000 appends cities here and reaches the
         * newest one through its last index.
         */
        public List<City> lisCity;

        /**
         * Null-safe copy: a null lstcity yields an empty list, and a non-null one is copied. In
         * both cases lisCity is never null after this constructor. The City objects themselves are
         * shared with the caller's list, not copied.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity == null ? new ArrayList<>() : new ArrayList<>(lstcity);
        }

        /**
         * Gives an empty mutable list so cities can be appended right away.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<>();
        }

        /**
         * Leaves lisCity null. It must be assigned before get(...) or add(...) is called on it.
         */
        public Province() {
        }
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
}
