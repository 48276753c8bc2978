/*
 * Holds a three-level tree of Province, City and Area records and fills one such tree in code.
 * Each record carries a string Id, a parentId and a Title. get_430000 creates a Province, appends
 * City objects to its lisCity list, and after each city appends Area objects to that city's
 * lstArea list. The links therefore run both ways: downward by list membership and upward by
 * parentId strings. The record classes are non-static inner classes, so every instance belongs to
 * an enclosing WheelCity. Nothing is shared between calls, and each call returns a freshly built,
 * fully mutable tree.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Area, City and Province are declared without static, so code outside this class must create them
 * through a WheelCity instance, as in outer.new City(...). Inside get_430000 the implicit this
 * serves as that instance.
 */
public class WheelCity
{



    /**
     * Leaf record of the tree, with no child list. Its fields are public, keep whatever is
     * assigned, and are never checked for null or empty strings.
     */
    public class Area 
    {

        /**
         * The identifier is a String, so lookups must compare with equals. Comparing with ==
         * matches only the same object, not an equal text read from elsewhere.
         */
        public String Id;
        /**
         * Id of the owning City. In get_430000 it always repeats the Id of the city whose lstArea
         * receives the area, e.g. area "430102" gets parentId "430100".
         */
        public String parentId;
        public String Title;

        /**
         * Stores the three arguments exactly as given. All three are Strings, so passing them out
         * of Id, parentId, Title order still compiles and silently mislabels the record.
         */
        public Area( String id, String parentid, String title )
        {
            this.Id     = id;
            this.parentId   = parentid;
            this.Title  = title;
        }
    }

    /**
     * Middle level of the tree: a City owns its Area list, and its parentId points back to the
     * Province Id.
     */
    public class City 
    {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Child list that get_430000 appends to in place. It is null after the no-argument
         * constructor and an ArrayList after the other two.
         */
        public List<Area> lstArea;

        /**
         * Copies the caller's list into a new ArrayList, so later adds or removes on the argument
         * do not change lstArea. The Area objects themselves are still shared by both lists, so
         * editing one area's fields shows through either list.
         */
        public City( String id, String parentid, String title, List<Area> lstarea )
        {
            this.Id     = id;
            this.parentId   = parentid;
            this.Title  = title;
            // lstarea must be non-null here, since ArrayList's copy constructor reads the given
            // collection. Unlike Province's constructor, there is no fallback to an empty list.
            this.lstArea = new ArrayList<Area>( lstarea );
        }


        /**
         * The form get_430000 uses. The empty list it creates is what lets the builder call
         * lstArea.add right after adding the city without hitting a null list.
         */
        public City( String id, String parentid, String title  )
        {
            this.Id     = id;
            this.parentId   = parentid;
            this.Title  = title;
            this.lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, lstArea included, so a caller using this form must assign a
         * list before adding areas.
         */
        public City()
        {

        }


    }

    /**
     * Root of the tree. get_430000 returns one instance whose lisCity holds every City it builds.
     */
    public class Province
    {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * City list kept in insertion order; an index means nothing beyond the order of the add
         * calls that filled it.
         */
        public List<City> lisCity;

        /**
         * Same field assignments as the three-argument form, but it starts from a copy of the
         * supplied cities.
         */
        public Province( String id, String parentid, String title, List<City> lstcity )
        {
            this.Id     = id;
            this.parentId   = parentid;
            this.Title  = title;
            // A null lstcity yields an empty list instead of an exception, and a non-null one is
            // copied, so the Province never holds the caller's list object.
            this.lisCity = lstcity != null ? new ArrayList<City>( lstcity ) : new ArrayList<City>();
        }

        /**
         * Starts with an empty city list, ready for add calls.
         */
        public Province( String id, String parentid, String title  )
        {
            this.Id     = id;
            this.parentId   = parentid;
            this.Title  = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Leaves Id, parentId, Title and lisCity null, so lisCity needs a list before any city can
         * be added.
         */
        public Province()
        {

        }
    }

    // Builds Hunan province (code 430000) with its cities and their areas.
        public  Province get_430000()
    {
        // The province gets parentId "0", which no Id in this tree has, while every City below
        // takes "430000" as its parentId. The finished tree holds 14 City entries and 122 Area
        // entries, all created anew on every call.
        Province province = new Province("430000"   ,	"0"     ,	"湖南省"    );
        // The three-argument constructor already set an empty list, and this assignment keeps the
        // start state empty. Every city below is added to this list object, so it must stay in
        // place until the method returns.
        province.lisCity  = new ArrayList<City>();
        		// Each block starts by appending a city, and the area lines that follow depend on
        		// that city being the last element of lisCity.
        		province.lisCity.add( new City(  	"430100"    ,"430000" ,   "长沙市"   ));
        	// get(size() - 1) picks the most recently added city. After city 430100 is added,
        	// size() is 1, so get(0) is that city and this area lands in its lstArea. Inserting a
        	// city anywhere but the end, or reordering these lines, would attach areas to the
        	// wrong city while their parentId still names the intended one.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430102"  ,             "430100" , 	"芙蓉区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430103"  ,             "430100" , 	"天心区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430104"  ,             "430100" , 	"岳麓区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430105"  ,             "430100" , 	"开福区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430111"  ,             "430100" , 	"雨花区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430121"  ,             "430100" , 	"长沙县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430122"  ,             "430100" , 	"望城县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430124"  ,             "430100" , 	"宁乡县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430181"  ,             "430100" , 	"浏阳市" 	 )  );


        // Second city: size() is now 2, so the following lines resolve to get(1) and fill this
        // city rather than 430100.
        province.lisCity.add( new City(  	"430200",    "430000"	,   "株洲市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430202"  ,             "430200" , 	"荷塘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430203"  ,             "430200" , 	"芦淞区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430204"  ,             "430200" , 	"石峰区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430211"  ,             "430200" , 	"天元区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430221"  ,             "430200" , 	"株洲县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430223"  ,             "430200" , 	"攸\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430224"  ,             "430200" , 	"茶陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430225"  ,             "430200" , 	"炎陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430281"  ,             "430200" , 	"醴陵市" 	 )  );


        province.lisCity.add( new City(  	"430300",    "430000"	,   "湘潭市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430302"  ,             "430300" , 	"雨湖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430304"  ,             "430300" , 	"岳塘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430321"  ,             "430300" , 	"湘潭县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430381"  ,             "430300" , 	"湘乡市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430382"  ,             "430300" , 	"韶山市" 	 )  );


        province.lisCity.add( new City(  	"430400",    "430000"	,   "衡阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430405"  ,             "430400" , 	"珠晖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430406"  ,             "430400" , 	"雁峰区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430407"  ,             "430400" , 	"石鼓区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430408"  ,             "430400" , 	"蒸湘区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430412"  ,             "430400" , 	"南岳区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430421"  ,             "430400" , 	"衡阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430422"  ,             "430400" , 	"衡南县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430423"  ,             "430400" , 	"衡山县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430424"  ,             "430400" , 	"衡东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430426"  ,             "430400" , 	"祁东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430481"  ,             "430400" , 	"耒阳市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430482"  ,             "430400" , 	"常宁市" 	 )  );


        province.lisCity.add( new City(  	"430500",    "430000"	,   "邵阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430502"  ,             "430500" , 	"双清区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430503"  ,             "430500" , 	"大祥区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430511"  ,             "430500" , 	"北塔区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430521"  ,             "430500" , 	"邵东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430522"  ,             "430500" , 	"新邵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430523"  ,             "430500" , 	"邵阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430524"  ,             "430500" , 	"隆回县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430525"  ,             "430500" , 	"洞口县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430527"  ,             "430500" , 	"绥宁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430528"  ,             "430500" , 	"新宁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430529"  ,             "430500" , 	"城步苗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430581"  ,             "430500" , 	"武冈市" 	 )  );


        province.lisCity.add( new City(  	"430600",    "430000"	,   "岳阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430602"  ,             "430600" , 	"岳阳楼区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430603"  ,             "430600" , 	"云溪区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430611"  ,             "430600" , 	"君山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430621"  ,             "430600" , 	"岳阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430623"  ,             "430600" , 	"华容县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430624"  ,             "430600" , 	"湘阴县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430626"  ,             "430600" , 	"平江县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430681"  ,             "430600" , 	"汨罗市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430682"  ,             "430600" , 	"临湘市" 	 )  );


        province.lisCity.add( new City(  	"430700",    "430000"	,   "常德市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430702"  ,             "430700" , 	"武陵区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430703"  ,             "430700" , 	"鼎城区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430721"  ,             "430700" , 	"安乡县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430722"  ,             "430700" , 	"汉寿县" 	 )  );
        	// Same ideographic-space padding as entry 430223; it also appears in 430921 and
        	// 431124. Keep it in mind wherever Titles are compared, trimmed or matched.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430723"  ,             "430700" , 	"澧\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430724"  ,             "430700" , 	"临澧县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430725"  ,             "430700" , 	"桃源县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430726"  ,             "430700" , 	"石门县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430781"  ,             "430700" , 	"津市市" 	 )  );


        // This city gets only four areas. The count per city is simply the number of add lines in
        // its block, from 4 here up to 12 elsewhere.
        province.lisCity.add( new City(  	"430800",    "430000"	,   "张家界市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430802"  ,             "430800" , 	"永定区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430811"  ,             "430800" , 	"武陵源区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430821"  ,             "430800" , 	"慈利县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430822"  ,             "430800" , 	"桑植县" 	 )  );


        province.lisCity.add( new City(  	"430900",    "430000"	,   "益阳市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430902"  ,             "430900" , 	"资阳区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430903"  ,             "430900" , 	"赫山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430921"  ,             "430900" , 	"南\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430922"  ,             "430900" , 	"桃江县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430923"  ,             "430900" , 	"安化县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "430981"  ,             "430900" , 	"沅江市" 	 )  );


        province.lisCity.add( new City(  	"431000",    "430000"	,   "郴州市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431002"  ,             "431000" , 	"北湖区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431003"  ,             "431000" , 	"苏仙区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431021"  ,             "431000" , 	"桂阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431022"  ,             "431000" , 	"宜章县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431023"  ,             "431000" , 	"永兴县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431024"  ,             "431000" , 	"嘉禾县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431025"  ,             "431000" , 	"临武县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431026"  ,             "431000" , 	"汝城县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431027"  ,             "431000" , 	"桂东县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431028"  ,             "431000" , 	"安仁县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431081"  ,             "431000" , 	"资兴市" 	 )  );


        province.lisCity.add( new City(  	"431100",    "430000"	,   "永州市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431102"  ,             "431100" , 	"芝山区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431103"  ,             "431100" , 	"冷水滩区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431121"  ,             "431100" , 	"祁阳县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431122"  ,             "431100" , 	"东安县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431123"  ,             "431100" , 	"双牌县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431124"  ,             "431100" , 	"道\u3000县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431125"  ,             "431100" , 	"江永县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431126"  ,             "431100" , 	"宁远县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431127"  ,             "431100" , 	"蓝山县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431128"  ,             "431100" , 	"新田县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431129"  ,             "431100" , 	"江华瑶族自治县" 	 )  );



        province.lisCity.add( new City(  	"431200",    "430000"	,   "怀化市"   ));
        	// This 12-area block ties with 430400 and 430500 for the longest, and each of its
        	// areas must stay below the 431200 add line to reach this city.
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431202"  ,             "431200" , 	"鹤城区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431221"  ,             "431200" , 	"中方县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431222"  ,             "431200" , 	"沅陵县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431223"  ,             "431200" , 	"辰溪县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431224"  ,             "431200" , 	"溆浦县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431225"  ,             "431200" , 	"会同县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431226"  ,             "431200" , 	"麻阳苗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431227"  ,             "431200" , 	"新晃侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431228"  ,             "431200" , 	"芷江侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431229"  ,             "431200" , 	"靖州苗族侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431230"  ,             "431200" , 	"通道侗族自治县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431281"  ,             "431200" , 	"洪江市" 	 )  );

        // Block order sets list order: 431300 becomes index 12 of lisCity, right after 431200 at
        // index 11.
        province.lisCity.add( new City(  	"431300"    ,"430000" ,   "娄底市"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431302"  ,             "431300" , 	"娄星区" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431321"  ,             "431300" , 	"双峰县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431322"  ,             "431300" , 	"新化县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431381"  ,             "431300" , 	"冷水江市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "431382"  ,             "431300" , 	"涟源市" 	 )  );


        // Last city, at index 13. Its Id does not continue the step of 100 used by the cities
        // before it, so code must not derive a city's Id or position from its neighbours.
        province.lisCity.add( new City(  	"433100",    "430000"	,   "湘西土家族苗族自治州"   ));
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433101"  ,             "433100" , 	"吉首市" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433122"  ,             "433100" , 	"泸溪县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433123"  ,             "433100" , 	"凤凰县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433124"  ,             "433100" , 	"花垣县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433125"  ,             "433100" , 	"保靖县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433126"  ,             "433100" , 	"古丈县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433127"  ,             "433100" , 	"永顺县" 	 )  );
        	province.lisCity.get( province.lisCity.size() - 1).lstArea.add(	new Area(  "433130"  ,             "433100" , 	"龙山县" 	 )  );

        // Returns the live tree with no copy. A caller that edits lisCity or any lstArea changes
        // only this instance, because the next call builds a new one.
        return province;
    }


}
