/*
 * Start and stop hooks for the server; wrap builds one from two Runnables, each hook running only
 * its own.
 */
package pelvitix.research;

public interface ServerListener {

	void onServerStart();

	void onServerStop();

	static ServerListener wrap(Runnable onStart, Runnable onStop) {
		return new ServerListener() {
			@Override
			public void onServerStart() {
				onStart.run();
			}

			@Override
			public void onServerStop() {
				onStop.run();
			}
		};
	}
}
