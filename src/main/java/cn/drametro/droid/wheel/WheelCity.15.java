/*
 * Holds a three-level region tree of provinces, cities and areas, and builds one fully populated
 * province record in code. Each level stores a string Id, the Id of its parent and a display
 * Title, and the two upper levels also keep a list of their children. get_420000 creates the
 * province, then adds each city and fills that city's area list right after it. The method returns
 * a new object graph on every call, with no caching or shared state, so a caller may change the
 * result freely.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested area, city and province data holders and a method that builds the
 * province record for Hubei.
 */
public class WheelCity {
    /**
     * A leaf record with no child list. It is linked to its city only by the parentId string, and
     * nothing checks that this value matches the Id of the City whose list holds the Area. As a
     * non-static inner class it can only be created with an enclosing WheelCity instance, which
     * get_420000 supplies implicitly through this.
     */
    public class Area {
        public String Id;
        public String parentId;
        public String Title;

        /**
         * Stores the three strings as given, with no null or format check.
         */
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * The middle level of the tree. lstArea holds the areas that get_420000 appends in order, so
     * list position follows insertion order, not Id order.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Null only after the no-argument constructor. Both other constructors leave it as an
         * empty or copied ArrayList that callers can append to.
         */
        public List<Area> lstArea;

        /**
         * lstarea is copied into a new ArrayList, so later adds or removes on the caller's list do
         * not reach this City. The copy is shallow, so the Area objects themselves stay shared.
         * lstarea must be non-null, because the ArrayList copy constructor throws
         * NullPointerException on null.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, mutable area list. get_420000 depends on this, since it calls
         * lstArea.add on every City it creates without assigning the list first.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea. A caller must assign lstArea before adding
         * areas, or the add throws NullPointerException.
         */
        public City() {

        }
    }

    /**
     * The top level of the tree. lisCity keeps cities in insertion order, and each City carries
     * its own area list.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        public List<City> lisCity;

        /**
         * Unlike the list constructor of City, this accepts a null lstcity and starts with an
         * empty list instead. A non-null list is shallowly copied, so the caller's list and this
         * Province do not share membership changes.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        /**
         * Starts with an empty, mutable city list that cities can be appended to directly.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null, so code that reads or appends to it must assign it first.
         */
        public Province() {

        }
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
}
