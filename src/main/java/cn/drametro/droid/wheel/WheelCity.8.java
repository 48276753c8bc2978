/*
 * Builds an in-memory three-level tree of regions: each Province owns a list of City objects, and
 * each City owns a list of Area objects, with the numeric code strings used as Id values. Each
 * builder creates a Province and appends its cities in order, adding each city's areas right after
 * that city. Nesting comes only from list membership; the parentId strings just repeat the owner's
 * Id as plain data. Every call returns a new, separately owned tree, so callers may change the
 * lists without affecting later calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

// Nested Area, City and Province holders, and the builders that assemble the Shanghai and
// Jiangsu administrative data.
public class WheelCity {
    /**
     * Leaf of the tree. Its parentId is meant to equal the Id of the City whose lstArea holds it
     * (Area 310101 carries 310100, for example), but nothing here checks that pairing. Being an
     * inner class, it can only be created through a WheelCity instance.
     */
    public class Area {
        public Area(String strId, String strParentId, String strTitle) {
            Id = strId;
            parentId = strParentId;
            Title = strTitle;

        }
        /**
         * All fields are public and mutable with no validation, so any value, including null, can
         * be stored and later read by callers.
         */
        public String Id;
        public String parentId;
        public String Title;

    }


    /**
     * Middle level of the tree; its lstArea is the only link from a city to its areas, since no
     * lookup by parentId exists.
     */
    public class City {
        /**
         * Copies the given areas into a new ArrayList, so later changes to the caller's list do
         * not reach this city, though the Area objects themselves are shared. A null list makes
         * the ArrayList constructor throw NullPointerException.
         */
        public City(String strId, String strParentId, String strTitle, List<Area> areaList) {
            Id = strId;
            parentId = strParentId;
            Title = strTitle;
            lstArea = new ArrayList<Area>(areaList);
        }
        /**
         * Starts with an empty, non-null area list, which both builders rely on because they call
         * lstArea.add straight after creating each city.
         */
        public City(String strId, String strParentId, String strTitle) {
            Id = strId;
            parentId = strParentId;
            Title = strTitle;
            lstArea = new ArrayList<Area>();
        }
        /**
         * Leaves every field null, including lstArea, so a city made this way needs a list
         * assigned before any area is added.
         */
        public City() {
        }
        public String Id;
        public String parentId;
        public String Title;
        public List<Area> lstArea;

    }

    /**
     * Top level of the tree; both builders give a province the parentId "0", marking it as having
     * no owner above it.
     */
    public class Province {
        public Province(String strId, String strParentId, String strTitle, List<City> cityList) {
            Id = strId;
            parentId = strParentId;
            Title = strTitle;
            lisCity = new ArrayList<City>();
        }
        /**
         * Gives the province an empty, non-null city list, ready for cities to be appended in
         * order.
         */
        public Province(String strId, String strParentId, String strTitle) {
            Id = strId;
            parentId = strParentId;
            Title = strTitle;
            lisCity = new ArrayList<City>();
        }
        /**
         * Leaves lisCity null, so it must be assigned before cities are added or read.
         */
        public Province(){}

        public String Id;
        public String parentId;
        public String Title;
        public List<City> lisCity;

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




}
