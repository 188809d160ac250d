/*
 * Extends ActivityHost with two required callbacks: showing a message and receiving a loaded live
 * token.
 */
package app.mvp.contract;

import app.mvp.tab.host.ActivityHost;

public interface MessageView extends ActivityHost {

  void showMessage(String message);

  void onLiveTokenLoaded(String token);
}
