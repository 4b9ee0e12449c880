/*
 * Wraps billing and game-service calls for the game. Construction initializes the service, and
 * most actions are posted to one shared static Handler so they run on its thread, not the
 * caller's. sendSms starts a billing request whose outcome arrives through payCallback, which
 * reports a message and a success flag to the GameLogic passed in. exitGame pauses the MIDlet
 * first; the exit dialog then either destroys and exits it or resumes it.
 */
package fenleLix;

import android.os.Handler;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import javax.microedition.lcdui.GameActivity;
import javax.microedition.midlet.MIDletManager;

import main.GameLogic;

public class cmUtil {

	/**
	 * Created when the class loads, so it is bound to that thread's looper, and every posted
	 * Runnable runs there.
	 */
	private static Handler mHandler = new Handler();
	GameLogic logic;

	public cmUtil(GameLogic logic) {
		this.logic = logic;
		initSms();
	}

	// 初始化.在游戏一开始时调用
	private void initSms() {
		GameInterface.initializeApp(GameActivity.getInstance());
	}

    public boolean isOpenMusic() {
        return GameInterface.isMusicEnabled();
    }

    public void moreGames() {
    	mHandler.post(new Runnable() {
    		
    		@Override
    		public void run() {
    			GameInterface.viewMoreGames(GameActivity.getInstance());
    		}
    	});
        
    }

    public static void exitGame() {
		MIDletManager.getInstance().notifyPaused();
		
		mHandler.post(new Runnable() {
    		
    		@Override
    		public void run() {
    			GameInterface.exit(GameActivity.getInstance(), new GameInterface.GameExitCallback() {
    				public void onConfirmExit() {
    					MIDletManager.getInstance().notifyDestroyed();
	                	MIDletManager.getInstance().notifyExit();
    				}
    				public void onCancelExit() {
    					MIDletManager.getInstance().notifyResumed();
    				}

    			});
    		}
    	});
    	

    }

    public void sendSms(final boolean useSms, final boolean isRepeated, final String billingIndex) {
    	mHandler.post(new Runnable() {
    		
    		@Override
    		public void run() {
    			GameInterface.doBilling(GameActivity.getInstance(), useSms, isRepeated, billingIndex, null, payCallback);
    		}
    	});
    	
    }
    
    public void showResult(final String msg) {
    	mHandler.post(new Runnable() {
    		
    		@Override
    		public void run() {
    			Toast.makeText(GameActivity.getInstance(), msg, Toast.LENGTH_SHORT).show();
    		}
    	});
    }
    
    private final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Code 1 reports success and 2 reports failure; any other code counts as a
			// cancellation, and only code 1 passes true.
			switch (resultCode) {
			case 1:
				// 支付成功的流程代码
				logic.NotifyWMAResult("购买成功！", null, null, true);
				break;
			case 2:
				// 支付失败的流程代码
				logic.NotifyWMAResult("购买失败！", null, null, false);
				break;
			default:
				// 此次付费过程无效，继续游戏
				logic.NotifyWMAResult("购买取消！", null, null, false);
				break;
			}
		}
	};
}
