/*
 * Builds fixed, in-memory trees of administrative divisions: a Province holds a list of City
 * objects, and each City holds a list of Area objects. Every get_ method builds a fresh tree on
 * each call. It adds a city, then appends areas to whichever city was added last, so the order of
 * the add calls decides which city owns which area. Each node stores its own Id and its parent's
 * Id as strings, with "0" as a province's parent, so a child is matched to its parent by comparing
 * parentId with Id. No state is shared between calls.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested types are inner (non-static) classes, so creating one needs an enclosing WheelCity
 * instance, which the get_ methods supply through this.
 */
public class WheelCity {
    /**
     * Leaf node whose parentId holds the Id of its owning City; for example, area "460105" has
     * parent "460100".
     */
    public class Area {
        public String Id;
        public String parentId;
        public String Title;

        /**
         * Stores the values as given; nothing checks that parentid matches the Id of an existing
         * City.
         */
        public Area(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
        }
    }

    /**
     * Middle node; lstArea is the list the get_ methods append to through lisCity.get(size()-1).
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        public List<Area> lstArea;

        /**
         * Copies the given list into a new ArrayList, so later changes to the caller's list do not
         * reach this city; a null list makes the ArrayList constructor throw NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, non-null area list, which the get_ methods rely on when they
         * append areas right after adding the city.
         */
        public City(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so a caller must assign the list before
         * adding areas.
         */
        public City() {

        }
    }

    /**
     * Top node; Id and parentId follow the same string scheme as City, and lisCity is its child
     * list.
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        public List<City> lisCity;

        public Province(String id, String parentid, String title, List<City> lstcity) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Starts with an empty, non-null city list.
         */
        public Province(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null until something assigns it.
         */
        public Province() {

        }
    }



    /**
     * 海南省
     */
    public Province get_460000(){
        // A parentId of "0" marks the root level, since a province has no parent node.
        Province pro=new Province("460000","0","海南省");
        pro.lisCity=new ArrayList<City>();

        // Each area line below reads the last element of lisCity, so it attaches to the city added
        // just before it; adding another city in between would move the following areas to that
        // city.
        pro.lisCity.add(new City("460100","460000","海口市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460105","460100","秀英区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460106","460100","龙华区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460107","460100","琼山区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("460108","460100","美兰区"));

        // Added with no areas, so its lstArea stays an empty list and a consumer sees zero entries
        // rather than null.
        pro.lisCity.add(new City("460200","460000","三亚市"));

        // Its first area, "469001", names "469000" as parent, which matches this city's Id; this
        // city in turn names "460000", the province.
        pro.lisCity.add(new City("469000","460000","省直辖县级行政单位"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469001","469000","五指山市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469002","469000","琼海市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469003","469000","儋州市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469005","469000","文昌市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469006","469000","万宁市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469007","469000","东方市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469025","469000","定安县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469026","469000","屯昌县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469027","469000","澄迈县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469028","469000","临高县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469030","469000","白沙黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469031","469000","昌江黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469033","469000","乐东黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469034","469000","陵水黎族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469035","469000","保亭黎族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469036","469000","琼中黎族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469037","469000","西沙群岛"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469038","469000","南沙群岛"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("469039","469000","中沙群岛的岛礁及其海域"));

        // Returns a new object graph on every call, so a caller may change it without affecting
        // later calls.
        return pro;

    }


    /**
     * 重庆市
     */
    public Province get_500000(){
        // Uses the same build pattern as get_460000, here with three cities, each followed by its
        // areas.
        Province pro=new Province("500000","0","重庆市");
        pro.lisCity=new ArrayList<City>();

        // Every area added from here down to the next city add belongs to this city, "500100".
        pro.lisCity.add(new City("500100","500000","市辖区"));

        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500101","500100","万州区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500102","500100","涪陵区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500103","500100","渝中区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500104","500100","大渡口区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500105","500100","江北区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500106","500100","沙坪坝区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500107","500100","九龙坡区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500108","500100","南岸区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500109","500100","北碚区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500110","500100","万盛区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500111","500100","双桥区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500112","500100","渝北区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500113","500100","巴南区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500114","500100","黔江区"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500115","500100","长寿区"));

        pro.lisCity.add(new City("500200","500000","县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500222","500200","綦江县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500223","500200","潼南县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500224","500200","铜梁县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500225","500200","大足县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500226","500200","荣昌县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500227","500200","璧山县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500228","500200","梁平县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500229","500200","城口县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500230","500200","丰都县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500231","500200","垫江县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500232","500200","武隆县"));
        // The title holds U+3000, a full-width space, between its two characters; it is stored as
        // written, so any match on Title must include that character.
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500233","500200","忠\u3000县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500234","500200","开\u3000县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500235","500200","云阳县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500236","500200","奉节县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500237","500200","巫山县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500238","500200","巫溪县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500240","500200","石柱土家族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500241","500200","秀山土家族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500242","500200","酉阳土家族苗族自治县"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500243","500200","彭水苗族土家族自治县"));


        // Last city; its four areas are the final entries before return, so lisCity ends up with
        // three cities in insertion order.
        pro.lisCity.add(new City("500300","500000","市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500381","500300","江津市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500382","500300","合川市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500383","500300","永川市"));
        pro.lisCity.get(pro.lisCity.size()-1).lstArea.add(new Area("500384","500300","南川市"));

        return pro;

    }

}
