/*
 * Builds a fixed, in-memory tree of regions with three levels: a province, its cities, and each
 * city's areas. Every node carries its own Id, the Id of its parent in parentId, and a display
 * Title. The get_440000 method creates the province, appends each city, and then attaches that
 * city's areas before it moves on to the next city. Each call returns a newly built tree, and
 * nothing is kept in fields of WheelCity, so callers can change the result without affecting later
 * calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Area, City and Province are inner (non-static) classes, so each instance needs an enclosing
 * WheelCity, for example new WheelCity().new Area(...). get_440000 is an instance method, which is
 * why it can create them directly.
 */
public class WheelCity {


    /**
     * Leaf node of the tree. It holds only identifiers and a title and has no child list. Its
     * fields are public and mutable, and nothing checks that parentId matches the Id of the city
     * whose list holds it.
     */
    public class Area {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Stores the three strings exactly as given. A null or empty argument is accepted without
         * a check.
         */
        public Area(String id, String parentid, String title)
        {
            Id = id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * Middle level of the tree. It owns a list of Area children, and its parentId is expected to
     * repeat the Id of the Province that lists it.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Stays null when the no-argument constructor is used, so code that reads lstArea must
         * check for null. The two constructors that take a title always set it to a list.
         */
        public List<Area> lstArea = null;
        public City(){}
        /**
         * Copies the given areas into a new ArrayList. Later additions to the caller's list
         * therefore do not show up here. Passing null makes the ArrayList copy constructor throw a
         * NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstarea)
        {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }
        /**
         * Starts with an empty, non-null area list. get_440000 relies on this, because it calls
         * lstArea.add right after constructing each city.
         */
        public City(String id, String parentid, String title)
        {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }
    }

    /**
     * Top level of the tree, holding the list of cities in lisCity. get_440000 gives it the
     * parentId "0", which is not the Id of any node it builds.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Null after the no-argument constructor and an empty list after either constructor that
         * takes a title. Callers must check for null when they build a Province with the
         * no-argument constructor.
         */
        public List<City> lisCity = null;
        public Province(){}
        public Province(String id, String parentid, String title, List<City> lstcity)
        {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }

        /**
         * Gives the province an empty city list so that cities can be appended at once.
         */
        public Province(String id, String parentid, String title)
        {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }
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

}
