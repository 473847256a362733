package tai.mengzhu.circle.entity;

/** Posted on EventBus after a memory or a schedule is saved, so that the lists reload. */
public class RefreshEvent {
}
