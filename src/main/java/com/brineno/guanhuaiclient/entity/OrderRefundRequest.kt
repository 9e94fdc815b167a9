package com.brineno.guanhuaiclient.entity

// Result type of a never-called ApiService method; no caller reads its fields.
class OrderRefundRequest
