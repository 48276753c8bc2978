/*
 * Keeps one process-wide locator that runs cell-tower lookups on a background thread and passes
 * each fix to every registered LocationListener on the main thread. register adds a listener,
 * keeps a weak reference to a context, and starts a worker when none is alive; unregister drops
 * all listeners and detaches the worker, which then stops at its next loop check. The worker makes
 * at most 100 attempts and, when it ends, clears the shared state only if it is still the current
 * worker.
 */
package cn.drametro.droid.prj.location.google;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 基站定位的管理器，在单独的线程里循环进行基站定位，定位成功就通知注册的监听，
 * 防止同时存在多个基站定位的线程。
 * 
 * 该类是一个单例模式，用来全局统筹管理
 *
 */
public class TowerLocatingManager {

  private static TowerLocatingManager instance = null;
  
  /**
   * The list is synchronized because the worker reads it while register and unregister change it;
   * the loop over it also locks it so that clear cannot run mid-iteration.
   */
  private List<LocationListener> lisnLst = Collections.synchronizedList(new ArrayList<LocationListener>());
  /**
   * Both fields are volatile so the worker sees changes made by register, unregister and its own
   * finally block without holding the manager lock.
   */
  private volatile Thread locThread = null;
  private volatile boolean alive = false;
  private WeakReference<Context> ctxRef = null;
  private TowerLocatingManager(){}
  
  public static synchronized TowerLocatingManager getInstance(){
    if (instance == null) {
      instance = new TowerLocatingManager();
    }
    return instance;
  }
  
  /**register 注册基站定位的监听，必要时启动定位线程*/
  public synchronized void register(LocationListener listener, Context ctx){
    // The context is replaced only when none is held or the held one has been collected; a later
    // caller's context is otherwise ignored.
    if(ctxRef == null || ctxRef.get() == null){
      ctxRef = new WeakReference<Context>(ctx);
    }
    lisnLst.add(listener);
    // A second register while a worker is alive only adds the listener, so at most one worker is
    // current at a time.
    if (locThread == null || alive == false) {
      locThread = new MyThread();
      alive = true;
      locThread.start();
    }
    Log.d("TowerLocationManager.MyThread", "register");
  }

  /**unregister 清除所有监听并停止线程，不再定位*/
  public synchronized void unregister(){
    lisnLst.clear();
    ctxRef = null;
    alive = false;
    // Once locThread is null, the running worker fails its locThread == this check and breaks out
    // on its next iteration.
    locThread = null;
    Log.d("TowerLocationManager.MyThread", "unregister");
  }

  /**
   * 后台循环定位线程，最多循环100次，只有在有注册的时候才定位，若调用unregister()，则停止定位。
   */
  class MyThread extends Thread{
    
    @Override
    public void run(){
      try{
      for(int i = 0; i<100 ; i++){
        Log.d("TowerLocationManager.MyThread","Thread loop,i="+i);
        // The worker stops when it has been unregistered or replaced, or when no listeners remain.
        if(alive == false || locThread != this || lisnLst.size() == 0){
          break;
        }
        try {

          Context ctx = ctxRef.get();
          if(ctx == null)return;
          final Location loc = TowerLocating.getLocation(ctx);
          
          if (loc != null) {
            /** 通知监听函数 */
            synchronized (lisnLst) {/** 可能在unregister中lisnLst突然clear()了 ,,所以要保护 */
              for (final LocationListener lisn : lisnLst) {
                // Each listener gets its own post to the main looper, so onLocationChanged always
                // runs on the main thread.
                new Handler(ctx.getMainLooper()).post(new Runnable() {
                  public void run() {
                    lisn.onLocationChanged(loc);
                  }
                });
              }
            }/** synchronized (lisnLst) end. */
            // The one-second pause follows only a fix or an exception; a null result starts the
            // next attempt at once.
            Thread.sleep(1000);
          }/** loc != null end. */

        } catch (Exception e) {
          Log.d("TowerLocationManager.MyThread", "", e);
          try {
            Thread.sleep(1000);
          } catch (Exception e2) {
          }
        } /** try-catch end. */

      }/** for end. */
      } finally {
        // Only a worker that is still current resets the state, so a newer worker started by
        // register is not marked dead.
        synchronized (TowerLocatingManager.this) {
          if (locThread == this) {
            alive = false;
            locThread = null;
          }
        }
      }
    }/** run end. */
    
  }/** MyThread end. */
  
}
