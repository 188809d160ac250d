package rtc.sdk.core.model.output;

/**
 * Engine statistics delivered by EngineEventListener.onStatistics. No caller in this tree reads a
 * member yet.
 */
public class EngineStatistics {
}
