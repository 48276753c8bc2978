/*
 * Lets the user redeem a personal identification code against one of their accounts. On creation
 * the activity loads the consumption balance, and that success callback then loads the account
 * codes into the spinner. The spinner, radio group and button set the static pos, type and input
 * length limit, which are used when the exchange request is built. When the server reports the
 * exchange as done, a second request updates the goods count, and its confirmation dialog reloads
 * the balance and clears the input. The account list, selected position, type and balance are
 * static, so every instance of this activity in the process shares them.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Money_ex_Card_Activity extends BaseActivity {
    public EditText money_ex_card;
    public Button button;
    public RadioGroup group;
    public TextView money_ex_card_count;
    public String check;
    public Spinner sp;
    /**
     * Account codes shown in the spinner, taken from the first element of each row returned by
     * getCount. The list is static, so it outlives a single activity instance, and it is cleared
     * before each refill.
     */
    static ArrayList<Object> list = new ArrayList<Object>();
    ArrayAdapter<Object> adapter;
    /**
     * Balance in whole units: the server's first field divided by 100.
     */
    private static double balance;
    /**
     * Spinner position last selected. It stays 0 until a selection arrives, and Money_ex_card
     * checks it against list's size before using it.
     */
    private static int pos;
    private static String text;
    public static Qry successqry;
    public static Qry countqry;
    public static Qry qry;
    Object[] aaObjects;
    public List<Object[]> lst = new ArrayList<Object[]>();
    private boolean flag;
    /**
     * Set to "13" or "46" by checkout, depending on the chosen radio button, and read in the
     * success dialog.
     */
    private static String type;
    private RadioButton radioot ;
    private RadioButton radiofs ;
    /**
     * Becomes true once either radio button is checked and is not reset here.
     */
    private boolean radioSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_ex_card);
        this.button = (Button) this.findViewById(R.id.money_exchange_card);
        this.group =(RadioGroup) this.findViewById(R.id.radioGroup); 
        this.money_ex_card_count = (TextView) this.findViewById(R.id.money_ex_card_count);
        this.money_ex_card = (EditText) this.findViewById(R.id.money_ex_card_body);
        this.radioot=(RadioButton) this.findViewById(R.id.radioot); 
        this.radiofs=(RadioButton) this.findViewById(R.id.radiofs); 

        Button btnb = (Button) this.findViewById(R.id.back_name);
        btnb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        type = "13";
        if (type.equals("13")) {
        }
         sp =(Spinner)findViewById(R.id.sp);
             // Starts the chain of balance, then account list; the spinner gets its adapter only
             // after both responses succeed.
             getMoney_ex(this);
             sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
                 public void onItemSelected(AdapterView<?> parent, View view,  
                         int position, long id) {  
                       // Only the index is stored; the account value is looked up in list when the
                       // exchange is sent.
                       pos =position;
                 }  
  
                 public void onNothingSelected(AdapterView<?> parent) {  
                   
                 }  
                  
             });     
            
        // Both buttons pass their label text to checkout, which matches it against the exact
        // strings "1-3位" and "4-6位". A label with any other text changes nothing.
        this.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == radioot.getId()) {
                	radioSelected=true;
                    checkout(radioot.getText().toString());
                } else if (checkedId == radiofs.getId()) {
                	radioSelected=true;
                    checkout(radiofs.getText().toString());
                }
            }
        });
       
        this.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Blank or whitespace-only input shows an alert and sends nothing. The first
            	// attempt always goes out with flag false.
            	if(Money_ex_Card_Activity.this.money_ex_card.getText().toString().trim().equals("")){
            		DlgUtil.alert("个性身份识别码不能为空", Money_ex_Card_Activity.this, true);
            	}else{
            		Money_ex_card(Money_ex_Card_Activity.this,false);
            	}
            }
        });
    }

    /**
     * Applies the length cap for the chosen range and records type. Only the 3-character case cuts
     * text already typed: "12345" becomes "123" with the cursor moved to the end. Switching to 6
     * keeps the current text and only raises the cap.
     */
    public void checkout(String check) {
        if (check.equals("1-3位")) {
            StringUtil.lengthFilter(this, money_ex_card, 3);
            if(money_ex_card.getText().toString().length()>3){
            	money_ex_card.setText(money_ex_card.getText().toString().subSequence(0, 3));
            	money_ex_card.setSelection(money_ex_card.getText().toString().length());
            }
            type = "13";
        } else if (check.equals("4-6位")) {
            StringUtil.lengthFilter(this, money_ex_card, 6);
            type = "46";
        }
        

    }

    public void getMoney_ex(Activity ctx) {

        String url = "http://sns.example/mapi/user/getConsBalance";
        Map<String, Object> params = new HashMap<String, Object>();
        qry = new Qry() {
            public boolean showSuggestMsg() {
                return false;
            }

            public void showResult(JsonResp resp) {
                if (resp.success) {
                    // The balance is the first comma-separated field, in hundredths: data
                    // "1250,..." gives 12.5.
                    String[] s = resp.data.split(",");
                    // The account list is requested only after a successful balance response, so a
                    // failed balance call leaves the spinner empty.
                    getCount(Money_ex_Card_Activity.this);

                    balance = Double.valueOf(Double.valueOf(s[0]) / 100);
                    money_ex_card_count.setText(balance+"");
                    
                }

            }

            public void doQuery() {
            }
        };
        new HttpTask(ctx, qry).execute(new HttpReq("GET", url, params));
    }

    /**
     * Sends the exchange request. flag false marks a first attempt; true is sent only from the
     * replace confirmation below, with the same code and account.
     */
    public void Money_ex_card(Activity act,boolean flag) {
        String url = "http://sns.example/mapi/exchange/exchangeSN";
        Map<String, Object> params = new HashMap<String, Object>();
        if (radioSelected) {
        	// The code is sent as typed, without the trim used in the empty check.
        	params.put("sn", money_ex_card.getText().toString());
        }else{
        	params.put("sn", money_ex_card.getText().toString());
		}


        // This also catches an empty account list: with pos 0 and size 0, an alert asks the user
        // to choose an account and no request is made.
        if (pos >= list.size()) {
            DlgUtil.alert("请选择指付通账号", act, true);
            return;
        }
        params.put("usercode", list.get(pos));
        	 // type is fixed at 16 here and in ExchangeSuccess, independent of the type field set
        	 // by checkout.
        	 params.put("type",   16);
        	params.put("flag",   flag);
        Qry qry = new Qry() {
            public void doQuery() {
            }

            public boolean showSuggestMsg() {
                return false;
            }

            public void showResult(JsonResp resp) {
                if (resp.success) {
                	// Success alone is not enough. Only a message containing the success phrase
                	// continues to ExchangeSuccess; any other success message is just shown in an
                	// alert.
                	if(resp.msg.contains("兑换成功")){
                	ExchangeSuccess(Money_ex_Card_Activity.this);
                	}else{
                		DlgUtil.alert(resp.msg, Money_ex_Card_Activity.this, true);
                	}

                }
                else if(resp.msg.contains("你已拥有个性身份识别码")){
                	   AlertDialog dialog = new AlertDialog.Builder(
               				Money_ex_Card_Activity.this)
                   			.setTitle("提示：")
                   			.setMessage("您已拥有个性身份识别码,是否替换?")
                   			.setPositiveButton("确定",
                   					new DialogInterface.OnClickListener() {
                   						public void onClick(DialogInterface dialog,
                   								int which) {
                   							Money_ex_card(Money_ex_Card_Activity.this,true);
                   							}
                   					})
                   			.setNegativeButton("取消",
                   					new DialogInterface.OnClickListener() {
                   						public void onClick(DialogInterface dialog,
                   								int which) {
                   						}
                   					}).create();
                   		dialog.show();
                }else{
                	DlgUtil.alert(resp.msg, Money_ex_Card_Activity.this,
                            true);
                }
            }
        };
        // Unlike the other requests here, this one runs through HttpTaskProgressBar.
        new HttpTaskProgressBar(act, qry).execute(new HttpReq("GET", url,
                params));

    }

   

    /**
     * Loads the account codes into list and gives the spinner a fresh adapter. On failure, the
     * previous list and adapter stay as they were.
     */
    public void getCount(Activity ctx) {
        String url = "http://sns.example/mapi/exchange/searchUsercode";
        Map<String, Object> params = new HashMap<String, Object>();
        countqry = new Qry() {
            public void doQuery() {
            }
            public boolean showSuggestMsg() {
                return false;
            }
            @ SuppressWarnings("unchecked")
            public void showResult(JsonResp resp) {
                if (resp.success) {
                    lst = GsonUtil.create().fromJson(resp.data,
                            new TypeToken<List<Object[]>>() {
                            }.getType());
                    // Cleared before refilling so a reload does not duplicate entries. pos is not
                    // reset, so it may now exceed the new size, which Money_ex_card checks.
                    list.clear();
                    for (Object[] count:lst) {
                        aaObjects = count;
                        list.add(aaObjects[0]);
                    }
                    adapter = new ArrayAdapter<Object>(Money_ex_Card_Activity.this,android.R.layout.simple_spinner_item,list);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
                    sp.setAdapter(adapter);
                    sp.setPrompt("指付通账号");  

                    
                } 
            }

        };
        new HttpTask(ctx, countqry).execute(new HttpReq("GET", url,
                params));
    }
    /**
     * Second step after a successful exchange: sends type 16 to the goods-count endpoint.
     */
    public void ExchangeSuccess(Activity ctx){
    	
    	 String url = "http://sns.example/mapi/exchange/updateGoodsNum";
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("type",   16); 
         successqry = new Qry() {
             public void doQuery() {
             }
             public boolean showSuggestMsg() {
                 return false;
             }

             @ SuppressWarnings("unchecked")
             public void showResult(JsonResp resp) {
                 if (resp.success) {
                	 // Only a message containing "1" shows the success dialog; a successful
                	 // response without it shows nothing.
                	 if(resp.msg.contains("1")){
                		 AlertDialog dialog = new AlertDialog.Builder(
                				 Money_ex_Card_Activity.this)
                     			.setTitle("提示：").setMessage("兑换成功")
                     		
                     			.setNegativeButton("确定",
                     					new DialogInterface.OnClickListener() {
                     						public void onClick(DialogInterface dialog,
                     								int which) {
                     							// Both type values lead to the same refresh of the
                     							// balance and input.
                     							if (type.equals("13")) {
                                                 	 getMoney_ex_es(Money_ex_Card_Activity.this);
                                                } else if (type.equals("46")) {
                                                	 getMoney_ex_es(Money_ex_Card_Activity.this);
                                            }
                     						}
                     					}).create();
                     		dialog.show();
                	 }
                 }
                 else{
                 	DlgUtil.alert(resp.msg, Money_ex_Card_Activity.this, true);
                 }
             }

         };
         new HttpTask(ctx, successqry).execute(new HttpReq("GET", url,
                 params));
         
    }
    /**
     * Sends the same balance request as getMoney_ex, but does not reload the account list. It also
     * clears the code field, leaving the screen ready for another exchange.
     */
    public void getMoney_ex_es(Activity ctx) {

        String url = "http://sns.example/mapi/user/getConsBalance";
        Map<String, Object> params = new HashMap<String, Object>();
        qry = new Qry() {
            public boolean showSuggestMsg() {
                return false;
            }

            public void showResult(JsonResp resp) {
                if (resp.success) {
                    String[] s = resp.data.split(",");

                    balance = Double.valueOf(Double.valueOf(s[0]) / 100);
                    money_ex_card_count.setText(balance+"");
                    money_ex_card.setText("");
                }

            }

            public void doQuery() {
            }
        };
        new HttpTask(ctx, qry).execute(new HttpReq("GET", url, params));
    }
 

}
