/*
 * MCDEventHandlerImp implements every MCDEventHandler callback as a stub that writes a fixed debug
 * line naming the callback, and only when the shared LogHelper singleton reports debug logging as
 * enabled. Unlike the native wrappers in this package, it extends no wrapper base class and holds
 * no native pointer or other fields, so it shares no state between calls. No callback reads its
 * arguments, and none depends on another having run first, so events may arrive in any order. A
 * subclass can override just the callbacks it needs and keep these logging defaults for the rest;
 * an override that does not call super drops the debug line for that event.
 */
package asam.d.imp;

import asam.d.MCDConfigurationRecord;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDError;
import asam.d.MCDEventHandler;
import asam.d.MCDInterface;
import asam.d.MCDLogicalLink;
import asam.d.MCDMonitoringLink;
import asam.d.MCDResultState;
import asam.d.MCDValues;

import de.daldazo.mcdlogger.LogHelper;

/**
 * This class contains default event methods that only log their call;
 * a user designed EventHandler class can override them.
 */
public class MCDEventHandlerImp implements MCDEventHandler
{

	/* (non-Javadoc)
	 * <p>Calls the finalizer of the base class.</p>
	 *
	 * @throws Throwable
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize()throws Throwable
	{
		// Only delegates to Object.finalize; the MCD wrapper classes free their native object in
		// finalize, but this handler owns none, so there is nothing to release here.
		super.finalize();
	}

	/**
	 * @see asam.d.MCDEventHandler#onDefinableDynIdListChanged
	 */
	public void onDefinableDynIdListChanged(MCDValues dyn_ids, MCDLogicalLink link)
	{
		// The debug check runs first so that, with debug output off, the logger is never asked to
		// write anything; dyn_ids and link are not read, so a subclass that needs them must
		// override this method.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onDefinableDynIdListChanged called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onFirstEvent
	 */
	public void onFirstEvent()
	{
		// onFirstEvent takes no arguments; its guard and message follow the same pattern as every
		// callback here, with only the quoted method name differing.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onFirstEvent called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLastEvent
	 */
	public void onLastEvent()
	{
		// Pairs by name with onFirstEvent, but this class keeps no state between them, so it
		// reacts the same whichever order they come in.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLastEvent called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkActivityStateIdle
	 */
	public void onLinkActivityStateIdle(MCDLogicalLink ll, int Id)
	{
		// Id is not part of the message, so the debug output cannot tell which id went idle on
		// which link; the running and suspended callbacks below drop it in the same way.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkActivityStateIdle called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkActivityStateRunning
	 */
	public void onLinkActivityStateRunning(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkActivityStateRunning called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkActivityStateSuspended
	 */
	public void onLinkActivityStateSuspended(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkActivityStateSuspended called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkError
	 */
	public void onLinkError(MCDLogicalLink ll, MCDError err)
	{
		// The MCDError is not inspected; an overriding handler can read its code, severity or
		// vendor description through the MCDError methods, which MCDErrorImp forwards to its
		// native object.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkError called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkOneVariantIdentified
	 */
	public void onLinkOneVariantIdentified(MCDLogicalLink ll, int Id)
	{
		// ll and Id are dropped here and in the other variant callbacks (identified, selected,
		// set), so these defaults leave the link untouched.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkOneVariantIdentified called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkOneVariantSelected
	 */
	public void onLinkOneVariantSelected(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkOneVariantSelected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkQueueCleared
	 */
	public void onLinkQueueCleared(MCDLogicalLink ll, int Id)
	{
		// Only the callback name is logged; the link whose queue was cleared and the Id are not
		// recorded.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkQueueCleared called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkStateCommunication
	 */
	public void onLinkStateCommunication(MCDLogicalLink ll)
	{
		// The link state callbacks (communication, created, offline, online) receive only the
		// link, and each default here logs and returns without reading it.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkStateCommunication called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkStateCreated
	 */
	public void onLinkStateCreated(MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkStateCreated called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkStateOffline
	 */
	public void onLinkStateOffline(MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkStateOffline called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkStateOnline
	 */
	public void onLinkStateOnline(MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkStateOnline called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkVariantIdentified
	 */
	public void onLinkVariantIdentified(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkVariantIdentified called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkVariantSelected
	 */
	public void onLinkVariantSelected(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkVariantSelected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onLinkVariantSet
	 */
	public void onLinkVariantSet(MCDLogicalLink ll, int Id)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onLinkVariantSet called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveBufferOverflow
	 */
	public void onPrimitiveBufferOverflow(MCDDiagComPrimitive primitive, MCDLogicalLink ll)
	{
		// The primitive and link are passed but not used, so an overflow shows up only as this
		// debug line unless a subclass overrides the method.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveBufferOverflow called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveCanceledDuringExecution
	 */
	public void onPrimitiveCanceledDuringExecution(MCDDiagComPrimitive primitive, MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveCanceledDuringExecution called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveCanceledFromQueue
	 */
	public void onPrimitiveCanceledFromQueue(MCDDiagComPrimitive primitive, MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveCanceledFromQueue called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveError
	 */
	public void onPrimitiveError(MCDDiagComPrimitive primitive, MCDLogicalLink ll, MCDError err)
	{
		// Receives the primitive, its link and the error; as in onLinkError, the error object is
		// not read here.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveError called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveHasIntermediateResult
	 */
	public void onPrimitiveHasIntermediateResult(MCDDiagComPrimitive primitive, MCDLogicalLink ll, MCDResultState rs)
	{
		// rs is not read; intermediate and final results (onPrimitiveHasResult) are both only
		// logged by name.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveHasIntermediateResult called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveHasResult
	 */
	public void onPrimitiveHasResult(MCDDiagComPrimitive primitive, MCDLogicalLink ll, MCDResultState rs)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveHasResult called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveJobInfo
	 */
	public void onPrimitiveJobInfo(MCDDiagComPrimitive primitive, MCDLogicalLink ll, String Info)
	{
		// The Info text from the job is left out of the log message, which carries only the fixed
		// callback name.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveJobInfo called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveProgressInfo
	 */
	public void onPrimitiveProgressInfo(MCDDiagComPrimitive primitive, MCDLogicalLink ll, short Percent)
	{
		// Percent is ignored and not range-checked here, so an overriding handler must cope with
		// any short value it is given.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveProgressInfo called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveRepetitionStopped
	 */
	public void onPrimitiveRepetitionStopped(MCDDiagComPrimitive primitive, MCDLogicalLink ll)
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveRepetitionStopped called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onPrimitiveTerminated
	 */
	public void onPrimitiveTerminated(MCDDiagComPrimitive primitive, MCDLogicalLink ll, MCDResultState rs)
	{
		// Like the result callbacks, termination passes a result state that this default does not
		// examine.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onPrimitiveTerminated called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemClampStateChanged
	 */
	public void onSystemClampStateChanged(String ClampName, int ClampState)
	{
		// ClampName and ClampState are not logged; a subclass that tracks clamp changes would
		// override this method.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemClampStateChanged called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemConfigurationClosed
	 */
	public void onSystemConfigurationClosed()
	{
		// Opened and closed are handled separately, and this class records nothing about which
		// configuration is open.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemConfigurationClosed called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemConfigurationOpened
	 */
	public void onSystemConfigurationOpened()
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemConfigurationOpened called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemError
	 */
	public void onSystemError(MCDError err)
	{
		// System errors arrive with only the MCDError, which this default does not read.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemError called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemLocked
	 */
	public void onSystemLocked()
	{
		// Lock and unlock callbacks set no flag here, so the handler itself cannot report whether
		// the system is locked.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemLocked called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemLogicallyConnected
	 */
	public void onSystemLogicallyConnected()
	{
		// Connect and disconnect are logged by name only; no connection state is kept.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemLogicallyConnected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemLogicallyDisconnected
	 */
	public void onSystemLogicallyDisconnected()
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemLogicallyDisconnected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemProjectDeselected
	 */
	public void onSystemProjectDeselected()
	{
		// Project selection changes are not remembered; each call is independent of the previous
		// one.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemProjectDeselected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemProjectSelected
	 */
	public void onSystemProjectSelected()
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemProjectSelected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemUnlocked
	 */
	public void onSystemUnlocked()
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemUnlocked called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemVehicleInfoDeselected
	 */
	public void onSystemVehicleInfoDeselected()
	{
		// As with the project callbacks, vehicle info selection and deselection leave no trace
		// beyond the debug line.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemVehicleInfoDeselected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onSystemVehicleInfoSelected
	 */
	public void onSystemVehicleInfoSelected()
	{
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onSystemVehicleInfoSelected called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onInterfaceError
	 */
	public void onInterfaceError(MCDInterface iface, MCDError err)
	{
		// Both iface and err are ignored; only the callback name reaches the log.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onInterfaceError called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onInterfacesModified
	 */
	public void onInterfacesModified()
	{
		// No arguments, so the message is the only information this default produces about the
		// change.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onInterfacesModified called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onInterfaceStatusChanged
	 */
	public void onInterfaceStatusChanged(MCDInterface iface, int Id)
	{
		// The new status Id and the interface are not logged.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onInterfaceStatusChanged called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onStaticInterfaceError
	 */
	public void onStaticInterfaceError(MCDError err)
	{
		// Static interface errors come with only err and no interface object; err is not read
		// here.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onStaticInterfaceError called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onMonitoringFramesReady
	 */
	public void onMonitoringFramesReady(MCDMonitoringLink ml)
	{
		// ml is not queried for frames here; a subclass must read them itself if it needs them.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onMonitoringFramesReady called ...");
		}
	}

	/**
	 * @see asam.d.MCDEventHandler#onConfigurationRecordLoaded
	 */
	public void onConfigurationRecordLoaded(MCDConfigurationRecord cr)
	{
		// The loaded configuration record cr is not used; this default only logs that the event
		// happened.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("... onConfigurationRecordLoaded called ...");
		}
	}
}
