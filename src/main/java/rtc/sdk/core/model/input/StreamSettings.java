package rtc.sdk.core.model.input;

/**
 * Stream settings passed with the send config to EngineApi.setLocalVideoConfig. No caller in this
 * tree sets a member yet.
 */
public class StreamSettings {
}
