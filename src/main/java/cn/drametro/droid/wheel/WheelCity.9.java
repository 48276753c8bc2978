/*
 * Builds an in-memory three-level tree of regions: one Province holding Cities, each holding
 * Areas, where every node carries a string Id, its parent's Id in parentId, and a display Title.
 * The three node types are plain mutable holders with public fields. get_330000 is the only method
 * that fills them, and it builds the whole tree afresh from literal data on every call. Area, City
 * and Province are inner (non-static) classes, so each instance needs an enclosing WheelCity; a
 * caller creates a WheelCity and calls get_330000 on it.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it only hosts the node classes and the builder method, so one
 * instance can be reused for any number of get_330000 calls.
 */
public class WheelCity {

    /**
     * Leaf node of the tree. It has no child list, and nothing checks that parentId matches the Id
     * of the City whose lstArea holds it.
     */
    public class Area {
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }

        /**
         * Compared only as a string; no numeric parsing or validation is done anywhere shown, so
         * duplicates or malformed ids are accepted as given.
         */
        public String Id;
        /**
         * Must equal the Id of the owning City for the tree to be consistent, e.g. Area "330102"
         * sits in City "330100". The builder keeps this only by writing both literals by hand.
         */
        public String parentId;
        public String Title;
    }

    /**
     * Middle level: a City owns its Areas through lstArea, and its parentId names the owning
     * Province.
     */
    public class City {
        /**
         * Copies the given list into a new ArrayList, so later changes to the caller's list do not
         * reach this City. A null list makes the ArrayList copy constructor throw
         * NullPointerException; unlike Province, no null check is done here.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<>(lstarea);
        }

        /**
         * The constructor get_330000 relies on: it starts lstArea as an empty, growable list, so
         * Areas can be appended right after the City is created.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<>();
        }
        /**
         * Leaves every field null, including lstArea. Code that appends Areas to a City built this
         * way must assign lstArea first.
         */
        public City() {
        }
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Public and mutable. Callers receive the same list object, so edits made through it
         * change the tree.
         */
        public List<Area> lstArea;


    }

    /**
     * Root level of the tree. get_330000 gives it parentId "0", since no node above it is built.
     */
    public class Province {
        /**
         * Accepts a null city list and substitutes an empty one; otherwise it copies the list, so
         * the caller keeps no alias to it.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity == null ? new ArrayList<>() : new ArrayList<>(lstcity);
        }

        /**
         * Starts with an empty, growable city list, ready for appends.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<>();
        }
        /**
         * Leaves lisCity null, so a Province built this way cannot take cities until the list is
         * assigned.
         */
        public Province() {
        }
        public String Id;
        public String parentId;
        public String Title;
        /**
         * The field is spelled lisCity here, unlike lstArea in City; both names must be used
         * exactly as written.
         */
        public List<City> lisCity;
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

}
