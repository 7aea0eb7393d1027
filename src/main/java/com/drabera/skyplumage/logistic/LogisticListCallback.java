/*
 * Turns the three page responses collected by LogisticRepository.loadAll into one list of
 * LogisticItem rows and pushes it to the list view. Hotel rows come first, then traffic, then
 * entry/exit, each in the order the server sent them. A refresh replaces the shown items and sets
 * the empty view; any other load appends. Both the success and the error path end by stopping the
 * refresh spinner and clearing the presenter's loading flag.
 */
package com.drabera.skyplumage.logistic;

import app.security.Logger;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

class LogisticListCallback implements LogisticRepository.LogisticCallback {
    final LogisticListPresenter presenter;
    /**
     * True when the first page is reloaded, so the shown items are replaced; false appends a
     * further page.
     */
    final boolean refresh;

    LogisticListCallback(LogisticListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(JSONObject hotel, JSONObject traffic,JSONObject entryandexit) {
        // Each raw object is parsed again into its typed response, because the handlers only
        // checked the shared success flag and did not keep the item lists.
        HotelListResponse hotelResponse = GsonHolder.fromJson(hotel.toString(), HotelListResponse.class);
        TrafficListResponse trafficResponse = GsonHolder.fromJson(traffic.toString(), TrafficListResponse.class);
        EntryExitListResponse  entryandexitResponse = GsonHolder.fromJson(entryandexit.toString(), EntryExitListResponse.class);
        // All three must report success 1. Otherwise the else branch shows the error text of the
        // first failed one, checked in hotel, traffic, entry/exit order.
        if (1 == hotelResponse.success && 1 == trafficResponse.success && 1 ==entryandexitResponse.success)
        {
            ArrayList<LogisticItem> list = new ArrayList<>();
            // A null or empty data list adds no rows and does not stop the other two sources.
            if(hotelResponse.data != null && hotelResponse.data.size()>0)
            {
                for (HotelListResponse.HotelItem item : hotelResponse.data) {
                    LogisticItem logisticItem = new LogisticItem();
                    logisticItem.type = LogisticItem.TYPE_HOTEL;
                    logisticItem.id = item.id;
                    logisticItem.title = "酒店安排";
                    logisticItem.time = item.createOn;
                    // Both dates keep only the part before the first space. A null arrival date
                    // throws first and leaves both parts empty; a null departure date keeps the
                    // arrival part already split. Either way the row is still added.
                    String arrivePlan = "";
                    String leavePlan = "";
                    try
                    {
                        arrivePlan = item.planArrivalDate.split(" ")[0];
                        leavePlan = item.planDepartureDate.split(" ")[0];
                    }
                    catch (Exception e)
                    {
                        Logger.error(e);
                    }
                    logisticItem.content = arrivePlan + "到" + leavePlan + "在" + item.hotelName;
                    list.add(logisticItem);
                }
            }
            if(trafficResponse.data != null && trafficResponse.data.size()>0)
            {
                for(TrafficListResponse.TrafficListItem item : trafficResponse.data)
                {
                    LogisticItem logisticItem = new LogisticItem();
                    logisticItem.type = LogisticItem.TYPE_TRAFFIC;
                    logisticItem.id = item.id;
                    logisticItem.title = "交通安排";
                    logisticItem.time = item.createOn;
                    // The time is cut at its last colon, so a pick-up time of 08:30:00 becomes
                    // 08:30 after the date part. A time with no colon gives lastIndexOf -1,
                    // substring throws, and the whole time stays empty.
                    String time = "";
                    try {
                        time = item.pickUpDate.split(" ")[0] + " " + item.pickUpTimeStr.substring(0,item.pickUpTimeStr.lastIndexOf(":"));
                    }catch (Exception e)
                    {
                        Logger.error(e);
                    }
                    logisticItem.content = time + "从" + item.startingPoint + "出发到" + item.destination;
                    list.add(logisticItem);
                }
            }
            if(entryandexitResponse.data != null && entryandexitResponse.data.size()>0)
            {
                for(EntryExitListResponse.EntryExitItem item : entryandexitResponse.data)
                {
                    LogisticItem logisticItem = new LogisticItem();
                    logisticItem.type = LogisticItem.TYPE_ENTRYANDEXIT;
                    logisticItem.id = item.id;
                    // Status 0 picks the entry title; any other status value picks the exit title.
                    logisticItem.title = item.status ==0 ? "车辆进场安排":"车辆退场安排";
                    String time ="";
                    try {
                         time = item.planDate.split(" ")[0];
                    }
                    catch (Exception e)
                    {
                         // On failure the raw planDate is used as it is, so a null planDate leaves
                         // the row's time null.
                         time = item.planDate;
                        Logger.error(e);
                    }
                    // Entry/exit rows show their plan date as the time, while hotel and traffic
                    // rows show createOn.
                    logisticItem.time = time;
                    logisticItem.content = item.departTime + "从" + item.departure + "出发到" + item.destination;
                    list.add(logisticItem);
                }
            }

            if (refresh) {
                presenter.mView.setItems(list);

                // The empty view follows the merged list, so it shows only when all three sources
                // returned no rows.
                if (list.size() <= 0) {
                    presenter.mView.setEmptyVisible(true);
                } else {
                    presenter.mView.setEmptyVisible(false);
                }
            }
            else {
                // Appending leaves the empty view as it was.
                presenter.mView.addItems(list);
            }
            // Gives STATE_END when the larger of the hotel and traffic page sizes is below the page
            // size, otherwise STATE_IDLE; a null list counts as empty. Example: a page size of 10
            // with 10 hotels and 4 trips gives STATE_IDLE.
            presenter.mView.setLoadState(Math.max(hotelResponse.data == null ? 0 : hotelResponse.data.size(),trafficResponse.data == null ? 0 : trafficResponse.data.size()) < LogisticRepository.getPageSize() ? LogisticListAdapter.STATE_END : LogisticListAdapter.STATE_IDLE);
        }
        else
        {
            if(1 != hotelResponse.success)
            {
                presenter.mView.showToast(hotelResponse.errorInfo);
                presenter.mView.setLoadState(LogisticListAdapter.STATE_FAILED);
            }
            else if (1!= trafficResponse.success)
            {
                presenter.mView.showToast(trafficResponse.errorInfo);
                presenter.mView.setLoadState(LogisticListAdapter.STATE_FAILED);
            }
            else {
                presenter.mView.showToast(entryandexitResponse.errorInfo);
                presenter.mView.setLoadState(LogisticListAdapter.STATE_FAILED);
            }
        }
        // Runs after both the success and the server-failure branch, so the spinner stops and the
        // loading flag is cleared in either case.
        presenter.mView.setRefreshing(false);
        presenter.loading = false;
    }

    @Override
    public void onError(VolleyError error) {
        // Receives the first network or server error of the round; the shown items are kept and
        // only the failed load state is set, with no toast.
        presenter.mView.setLoadState(LogisticListAdapter.STATE_FAILED);
        presenter.mView.setRefreshing(false);
        presenter.loading = false;
    }
}
