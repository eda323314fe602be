/*
 * Completable observer that disposes the held Disposable when an error arrives.
 */
package unnamed;

public final class DisposeOnErrorObserver extends BaseCompletableObserver {
	
	public final Disposable disposable;
	
	public DisposeOnErrorObserver(Disposable disposable) {
		this.disposable = disposable;
	}
	
	@Override
	public final boolean isDisposed() {
		return false;
	}
	
	/**
	 * Only errors dispose; completion handling is inherited from the base class.
	 */
	@Override
	public final void onError(Throwable exception) {
		disposable.dispose();
	}
		
}
