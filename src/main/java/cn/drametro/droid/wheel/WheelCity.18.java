/*
 * Builds a fixed three-level tree of administrative regions (province, city, area) from hard-coded
 * data and hands it back to callers. Province holds a list of City objects and each City holds a
 * list of Area objects; every level also keeps a string Id and the Id of its parent. The only data
 * method, get_450000, creates one province and fills it with one city at a time, adding each
 * city's areas right after that city. Nothing is cached, so every call builds a new, independent
 * tree.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * The three node types are inner (non-static) classes, so each instance is tied to a WheelCity
 * object; outside code needs an instance, written as wheelCity.new Area(...), before it can create
 * one.
 */
public class WheelCity {

    /**
     * Leaf of the tree, with no child list. Its parentId is the Id of the City whose lstArea holds
     * it.
     */
    public class Area {
        /**
         * Six-digit code kept as a String. In the data below, an area's first four digits match
         * its city's Id, e.g. "450102" under "450100".
         */
        public String Id;
        public String parentId;
        public String Title;

        /**
         * Stores the three values as given, with no check that parentid matches the City the area
         * is later added to. Keeping the two consistent is up to the code that builds the tree.
         */
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }
    }

    /**
     * Middle level: one city plus its ordered list of areas.
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Areas stay in insertion order, so index i is the i-th area added. get_450000 relies on
         * this list existing after the three-argument constructor.
         */
        public List<Area> lstArea;

        /**
         * Copies the given list into a new ArrayList, so later changes to the caller's list do not
         * reach this city. Unlike Province's matching constructor, there is no null check here:
         * passing null makes the ArrayList copy constructor throw a NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, mutable area list. This is the constructor get_450000 uses, so it
         * can call lstArea.add straight after adding the city.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so calling lstArea.add on such a city throws
         * a NullPointerException until a list is assigned.
         */
        public City() {
        }

    }

    /**
     * Top level: one province and its ordered list of cities. The field is spelled lisCity here,
     * while City uses lstArea.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Cities keep insertion order. In get_450000, index 0 is the first city added and index 13
         * is the last.
         */
        public List<City> lisCity;

        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            // A null argument gives an empty list, and a non-null argument is copied. Either way,
            // the province never shares the caller's list.
            lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        /**
         * Starts with an empty, mutable city list, so cities can be added at once.
         */
        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null. A caller must assign a list before adding cities.
         */
        public Province() {
        }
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


}
