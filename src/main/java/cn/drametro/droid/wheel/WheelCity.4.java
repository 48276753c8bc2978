/*
 * Builds an in-memory three-level tree of regions, one Province holding Cities and each City
 * holding Areas, from values written directly in the code, with no file or network input. Each
 * node carries a string Id, the Id of its parent, and a display Title. The inner classes are plain
 * mutable holders whose lists are filled by appending. get_150000 creates a fresh tree on every
 * call by adding a City and then attaching Areas to whichever City was appended last. Because the
 * classes are inner rather than static nested, every node is created through a WheelCity instance.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as the enclosing instance for the node classes and as the home of the builder
 * method. It holds no fields of its own, so separate instances share no state.
 */
public class WheelCity {

    /**
     * Leaf node of the tree; it has no child list. Being a non-static inner class, it can only be
     * created from within a WheelCity instance, as inside get_150000, or through outerInstance.new
     * Area(...).
     */
    public class Area {
        /**
         * Six-digit code kept as a String, so leading zeros survive unchanged and comparisons must
         * use equals rather than ==.
         */
        public String Id;
        /**
         * Id of the owning City. Nothing checks that it matches the City whose list the Area sits
         * in; get_150000 keeps the two equal only by writing both by hand.
         */
        public String parentId;
        public String Title;
        /**
         * Stores the three arguments as given; null values are accepted and kept.
         */
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * Middle level of the tree: it links to its Province through parentId and owns its Areas
     * through lstArea.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Insertion-ordered list of this City's Areas. The two argument-taking constructors always
         * leave it non-null, while the no-argument one leaves it null.
         */
        public List<Area> lstArea;

        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            // Copies the caller's list into a new ArrayList, so later adds or removes on either
            // list do not affect the other, though the Area objects themselves are shared. A null
            // lstarea makes the ArrayList copy constructor throw NullPointerException.
            lstArea = new ArrayList<Area>(lstarea);

        }
        /**
         * Starts with an empty, modifiable area list. get_150000 relies on this, since it calls
         * lstArea.add straight after creating each City.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }
        /**
         * Leaves every field null, including lstArea. A caller must assign the list before adding
         * to it, or the add throws NullPointerException.
         */
        public City() {
        }
    }

    /**
     * Root of the tree as built here; in get_150000 its parentId is "0" rather than the Id of
     * another node.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Insertion-ordered list of Cities; each City's index is its position of addition.
         */
        public List<City> lisCity;

        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }
        /**
         * Starts with an empty, modifiable city list that can be appended to at once.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }
        /**
         * Leaves lisCity null, so it must be assigned before any City is added.
         */
        public Province() {
        }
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
}
