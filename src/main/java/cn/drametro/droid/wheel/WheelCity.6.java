/*
 * Builds a fixed, in-memory tree of one province, its cities and their areas, for callers that ask
 * for it by province id. Province holds a list of City, each City holds a list of Area, and every
 * node keeps its own Id, its parent's Id and a display Title. get_220000 is the only producer: it
 * creates the province, then appends each city and fills that city's areas before moving on to the
 * next city, so the order of its statements is the order of the lists.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Area, City and Province are inner classes, not static ones, so each instance is bound to a
 * WheelCity object; get_220000 is an instance method so it can construct them directly.
 */
public class WheelCity {

    /**
     * Leaf of the tree: an Area has no children and is only reached through a City's lstArea list.
     */
    public class Area {
        public String Id;
        /**
         * Holds the Id of the containing node as a string, so a City's parentId equals its
         * Province's Id and an Area's parentId equals its City's Id; nothing checks that this
         * matches the list the node sits in.
         */
        public String parentId;
        public String Title;

        public Area(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
        }
    }

    /**
     * Middle level of the tree; its areas are kept in insertion order in lstArea.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Mutable and public: get_220000 adds areas to it directly after the City has been added
         * to its province.
         */
        public List<Area> lstArea;

        /**
         * Copies lstarea into a fresh ArrayList, so later changes to the caller's list do not show
         * up here; lstarea must be non-null, because the ArrayList copy constructor throws
         * NullPointerException on null.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, non-null area list, which get_220000 relies on when it calls
         * lstArea.add right after creating the city.
         */
        public City(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so a city built this way must have its list
         * assigned before any area is added.
         */
        public City() {
        }
    }

    /**
     * Root of the tree; the top-level province uses "0" as its parentId.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Cities in insertion order; get_220000 fills it through the public field rather than a
         * constructor argument.
         */
        public List<City> lisCity;

        public Province(String id, String parentid, String title, List<City> lstcity) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            // A null lstcity gives an empty list instead of failing, and a non-null one is copied,
            // so the province never shares the caller's list.
            this.lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        public Province(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Like the no-arg City constructor, this leaves lisCity null until it is assigned.
         */
        public Province() {
        }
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

}
