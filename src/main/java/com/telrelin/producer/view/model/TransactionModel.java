/*
 * Issues the two transaction queries as OkGo GET requests whose replies go to the caller's
 * callback.
 */
package com.telrelin.producer.view.model;

import com.telrelin.base.network.model.Model;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

public class TransactionModel extends Model {

    public void selectTransactionStatistics(int year, Callback callback){
        GetRequest getRequest = OkGo.get(Url.TRANSACTION_STATISTICS);
        // A year of 0 leaves the year parameter out of the statistics request.
        if(year != 0){
            getRequest.params("year",year);
        }
        getRequest.execute(callback);
    }

    public void selectTransactionRecord(int pageNo,int pageSize,int year,int type,String sort,Callback callback){
        GetRequest getRequest = OkGo.get(Url.TRANSACTION_RECORD);
        getRequest.params("pageNo",pageNo);
        getRequest.params("pageSize",pageSize);
        // Unlike the statistics query, year is sent here even when it is 0; only a type of 0 is
        // dropped, and sort is added as given.
        getRequest.params("year",year);
        if(type != 0){
            getRequest.params("type",type);
        }
        getRequest.params("sort",sort);
        getRequest.execute(callback);
    }
}
