package app.crop;

import java.util.Iterator;

import lambdas.ContinuationImpl;

/**
 * Holds processBatch's locals and resume label across suspension points.
 */
public final class BatchImportContinuation extends ContinuationImpl {
    public BatchImportViewModel batchImporter;
    public Success currentItem;
    public ImageItem currentResult;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public final BatchImportViewModel importer;
    public int count;
    public int offset;
    public int total;


    public BatchImportContinuation(BatchImportViewModel importer, ContinuationImpl continuation) {
        super(continuation);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processBatch it is resuming this continuation, not starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return BatchImportViewModel.processBatch(this.importer, null, this);
    }
}
