package app.flow;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used to stop collecting a flow early; it carries the collector
 * that requested the abort and has no stack trace.
 */
public final class FlowAbortException extends CancellationException {

   /**
    * Transient, so a deserialized exception has a null collector.
    */
   public transient final kotlinx.coroutines.flow.FlowCollector collector;

   public FlowAbortException(kotlinx.coroutines.flow.FlowCollector collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   /**
    * Skipping stack capture keeps frequent aborts cheap; setStackTrace with an empty array keeps
    * getStackTrace empty.
    */
   @Override
   public Throwable fillInStackTrace() {
      setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
