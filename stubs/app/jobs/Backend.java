// Stand-in for the event-upload library's uploader: what its upload tasks (QueryTask, SessionEventHandler,
// DispatchHandler kinds 0 and 1, UpdateSuccessListener) read from it.
package app.jobs;

import persistence.EventStorage;
import persistence.StoreSource;
import time.Clock;

public final class Backend {
    public final EventStorage eventStore;
    public final StoreSource healthStore;
    public final Clock clock;
    public final UploadScheduler scheduler;

    public Backend(EventStorage eventStore, StoreSource healthStore, Clock clock, UploadScheduler scheduler) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
