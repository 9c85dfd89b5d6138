/*
 * Reports whether the device has a network that is active, available and connected, through a
 * single shared instance whose connected field keeps the latest answer.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    private static ConnectivityChecker instance = new ConnectivityChecker();
    static Context context;
    /**
     * Result of the most recent check; shared by every caller because there is one instance.
     */
    boolean connected = false;

    ConnectivityManager connectivityManager;

    /**
     * Stores ctx in a static field, replacing any earlier one; isConnected uses its own argument,
     * not this field.
     */
    public static ConnectivityChecker getInstance(Context ctx) {
        context = ctx;
        return instance;
    }

    //check is the connectivity is on
    public boolean isConnected(Context ctx){
        try{
            connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives null info, which counts as disconnected.
            if (networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected()) {
                connected = true;
            }
            else
            {
                connected = false;
            }
        }
        catch(Exception e){
            // After an exception, connected keeps its previous value, so the method returns the
            // last answer (false before any successful check).
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
